package net.mcreator.thebestsword.util;

import java.awt.Color;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public final class FormattingUtil {

    private FormattingUtil() {}

    /**
     * Convert a 6-digit hex RGB value (0xRRGGBB) into a Minecraft section-based hex sequence
     * Produces the sequence starting with `§x` followed by six {@code §<hex-digit>} pairs
     * e.g. 0x33FF88 -> "§x§3§3§F§F§8§8"
     * This is intended to be prepended to a literal character so the client interprets the pair
     * as a hex color for that character
     * @param rgb a 24-bit RGB value in the form 0xRRGGBB
     * @return the section-containing hex-string carrying the given RGB colour
     */
    public static String toSectionHex(int rgb) {
        // Masking drops bits above 24, and %06X zero-pads, so 0xFF becomes "0000FF".
        String hex = String.format("%06X", (rgb & 0xFFFFFF));
        StringBuilder sb = new StringBuilder("§x");
        for (char c : hex.toCharArray()) {
            sb.append('§').append(c);
        }
        return sb.toString();
    }


    /**
     * Expands and cycles each character of the provided string by a provided set of hex colours
     * @param text The text to colour across the palette
     * @param paletteHex A set of hex colours that the string should be cycled across
     * @param extraFormatting Any extra text-based formattings to assign to the line of text
     * @return the coloured text, ending with a reset code
     */
    public static String cycleColour(String text, int[] paletteHex, String extraFormatting) {
        // Null becomes "", and an empty string is returned as is. A null or empty palette returns
        // the text without a reset code.
        if (text == null || text.isEmpty()) return text == null ? "" : text;
        if (paletteHex == null || paletteHex.length == 0) return text;

        StringBuilder out = new StringBuilder(text.length() * 10);
        int idx = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The palette wraps: with three colours, the fourth character uses the first colour
            // again.
            int color = paletteHex[idx % paletteHex.length];
            out.append(toSectionHex(color));

            // Placed after the colour code because a section colour code clears style codes that
            // came before it.
            if (extraFormatting != null) out.append(extraFormatting);

            out.append(c);
            idx++;
        }
        out.append("§r");
        return out.toString();
    }

    /**
     * Get a chat component instead of a text string
     */
    public static Component cycleColourComponent(String text, int[] paletteHex, boolean bold) {
        if (text == null || text.isEmpty()) return Component.m_237113_("");
        if (paletteHex == null || paletteHex.length == 0) return Component.m_237113_(text);

        MutableComponent result = Component.m_237119_();
        int idx = 0;

        for(int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            int color = paletteHex[idx % paletteHex.length];
            // Built from empty styles, so no formatting carries over between characters.
            Style s = Style.f_131099_.m_131148_(TextColor.m_131266_(color)); //applying style
            if (bold) s = s.m_131136_(true); //optional bold formatting
            result.m_7220_(Component.m_237113_(String.valueOf(c)).m_6270_(s));
            ++idx;
        }

        return result;
    }


    /**
     * Cycles a string across a set of RGB values
     * @param text The text to cycle
     * @param speed The speed at which the colour cycle moves up/down the text string
     * @param bold Whether which the text will be bold
     * @return the text with a colour code before each character
     */
    public static String rgbCycle(String text, int speed, boolean bold) {
        StringBuilder out = new StringBuilder();

        // speed is milliseconds per hue step and must be non-zero, or the long division throws.
        long time = System.currentTimeMillis() / speed;

        for (int i = 0; i < text.length(); i++) {
            // Each character sits 10 hue steps ahead of the previous one, so 36 characters span
            // the full wheel.
            float hue = ((time + (i * 10)) % 360) / 360f;
            int rgb = Color.HSBtoRGB(hue, 1f, 1f) & 0xFFFFFF;

            // Uses the "§#" prefix rather than the toSectionHex form, and no reset is appended.
            String section = "§#" + String.format("%06X", rgb);
            out.append(section);
            if (bold) out.append("§l");
            out.append(text.charAt(i));
        }

        return out.toString();
    }

    /**
     * Case-insensitive substring match: "setHealth" passes, while "setMaxHealth" fails because any
     * "max" excludes it.
     */
    public static boolean isHealth(String s) {
        s = s.toLowerCase();
        return (s.contains("health") || s.contains("hp") || s.contains("life")) && !s.contains("max");
    }

    /**
     * Substring match, so any name containing "end", such as "append", also counts.
     */
    public static boolean isRemove(String s) {
        s = s.toLowerCase();
        return (s.contains("remove")) || s.contains("end") || s.contains("delete");
    }

    // extras

    public static final String[] rainbowColours = {
            "§c",
            "§6",
            "§e",
            "§a",
            "§b",
            "§5",
            "§d",
            "§5",
            "§b",
            "§a",
            "§e",
            "§6"
    };

    public static final int[] metaColours = {
            0x8A2BE2,
            0xDA70D6,
            0x7F00FF,
            0x00FF,
            0x7FFF,
            0x8A2BE2,
    };
}
