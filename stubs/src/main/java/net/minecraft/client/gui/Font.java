// Stand-in for Minecraft 1.20.1's Font: every character is the same width.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public static final int CHAR_WIDTH = 6;
    public final int lineHeight = 9;

    public int m_92895_(String text) {
        return text.length() * CHAR_WIDTH;
    }

    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }
}
