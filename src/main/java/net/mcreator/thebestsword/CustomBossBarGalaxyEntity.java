/*
 * Replaces the client's boss bar drawing for any boss event whose m_18861_() text contains "Galaxy
 * Entity". The handler cancels the default bar and draws a 283x45 texture centred horizontally at
 * the event's y. It then draws a second copy whose width follows m_142717_(), puts the same text
 * above the bar, and places a scaled multicolour "Infinity / Infinity" label in the middle.
 * createRainbowText builds that label from the current clock on each call, so the colours shift
 * between calls.
 */
package net.mcreator.thebestsword;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "thebestsword")
public class CustomBossBarGalaxyEntity {

    private static final ResourceLocation CUSTOM_BAR_BG =
            new ResourceLocation("thebestsword", "textures/gui/galaxy_bossbar_full.png");

    private static final ResourceLocation CUSTOM_BAR_FILL =
            new ResourceLocation("thebestsword", "textures/gui/galaxy_bossbar_full.png");

    @SubscribeEvent
    public static void onRenderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {

        // Other boss events return before setCanceled, so their default rendering is left in
        // place.
        if (!event.getBossEvent().m_18861_().getString().contains("Galaxy Entity")) {
            return;
        }

        event.setCanceled(true);

        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics guiGraphics = event.getGuiGraphics();

        int barWidth = 283;
        int barHeight = 45;

        // barWidth / 2 is integer division (141), so the bar's left edge sits 141 pixels left of
        // half of m_85445_().
        int x = mc.m_91268_().m_85445_() / 2 - barWidth / 2;
        int y = event.getY();

        guiGraphics.m_280163_(
                CUSTOM_BAR_BG,
                x, y,
                0f, 0f,
                barWidth, barHeight,
                barWidth, barHeight
        );

        float progress = event.getBossEvent().m_142717_();
        // The cast truncates toward zero: progress 0.5 gives (int)141.5 = 141 pixels. A result of
        // 0 skips the fill draw below.
        int progressWidth = (int)(barWidth * progress);

        if (progressWidth > 0) {
            guiGraphics.m_280163_(
                    CUSTOM_BAR_FILL,
                    x, y,
                    0f, 0f,
                    progressWidth, barHeight,
                    barWidth, barHeight
            );
        }

        String name = event.getBossEvent().m_18861_().getString();

        int nameX = mc.m_91268_().m_85445_() / 2 - mc.f_91062_.m_92895_(name) / 2;
        // The text sits 12 pixels above the bar's top edge, centred on the same midpoint as the
        // bar.
        int nameY = y - 12;

        guiGraphics.m_280056_(mc.f_91062_, name, nameX, nameY, 0xFFFFFF, true);


        // The label is this fixed string every time; it does not come from progress or from the
        // event.
        Component rainbowText = createRainbowText("Infinity / Infinity");

        int textWidth = mc.f_91062_.m_92852_(rainbowText);
        int textHeight = 9;

        float scale = 1.5f;

        // The width is multiplied by scale because the text is drawn enlarged by that factor. With
        // textWidth 100 this gives 141 - 150 / 2 = 66, so textX = x + 66.
        int textX = x + (int)(barWidth / 2 - (textWidth * scale) / 2f);
        // With barHeight 45 and textHeight 9 this is y + 22 - 4 - 1 = y + 17.
        int textY = y + (barHeight / 2) - (textHeight / 2) - 1;

        // The offset and scale are set between m_85836_() and m_85849_(), and the text is drawn at
        // 0,0 inside them. Its placement therefore comes entirely from textX, textY and scale.
        guiGraphics.m_280168_().m_85836_();

        guiGraphics.m_280168_().m_252880_(textX, textY, 0);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1f);

        guiGraphics.m_280614_(mc.f_91062_, rainbowText, 0, 0, 0, false);

        guiGraphics.m_280168_().m_85849_();
    }


    private static Component createRainbowText(String text) {

        // Null or empty input returns an empty literal instead of entering the loop.
        if (text == null || text.isEmpty()) {
            return Component.m_237113_("");
        }

        MutableComponent result = Component.m_237119_();

        // The clock is read once, so every character in one call shares the same time offset.
        long time = System.currentTimeMillis();

        for (int i = 0; i < text.length(); i++) {

            char c = text.charAt(i);

            float positionOffset = i / (float) text.length();
            // The hue cycles over 10000 ms and is spread along the string. For a 19-character text
            // with time % 10000 = 2500, character 0 gets 0.25 and character 10 gets 10/19 + 0.25 ≈
            // 0.776.
            float hue = (positionOffset + (time % 10000L) / 10000f) % 1.0f;

            // HSBtoRGB puts alpha in the top byte; the mask keeps only the low 24 RGB bits for
            // TextColor.
            int rgb = Color.HSBtoRGB(hue, 1.0f, 1.0f) & 0xFFFFFF;

            Style style = Style.f_131099_
                    .m_131148_(TextColor.m_131266_(rgb))
                    .m_131136_(true);

            // Each character gets its own component so it can carry its own colour.
            result.m_7220_(Component.m_237113_(String.valueOf(c)).m_6270_(style));
        }

        return result;
    }
}
