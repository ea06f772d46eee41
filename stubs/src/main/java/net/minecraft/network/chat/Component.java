// Stand-in for Minecraft 1.20.1's Component: only what thebestsword and the stand-in host use.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    Style m_7383_();

    List<Component> m_7360_();

    /** The text of this component alone, translatable keys resolved through the language files. */
    String getContents();

    default String getString() {
        StringBuilder sb = new StringBuilder(getContents());
        for (Component sibling : m_7360_()) sb.append(sibling.getString());
        return sb.toString();
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    static MutableComponent m_237119_() {
        return new MutableComponent("", null);
    }
}
