// Stand-in for Minecraft 1.20.1's Style: colour and bold only.
package net.minecraft.network.chat;

/**
 * Lacks vanilla's field-by-field equals, so equal-looking Styles compare unequal here.
 */
public final class Style {
    public static final Style f_131099_ = new Style(null, null);
    private final TextColor color;
    private final Boolean bold;

    private Style(TextColor color, Boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public TextColor getColor() {
        return color;
    }

    public boolean isBold() {
        return bold == Boolean.TRUE;
    }

    public Style m_131148_(TextColor color) {
        return new Style(color, bold);
    }

    public Style m_178520_(int rgb) {
        return m_131148_(TextColor.m_131266_(rgb));
    }

    public Style m_131136_(Boolean bold) {
        return new Style(color, bold);
    }
}
