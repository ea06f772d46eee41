// Stand-in for Minecraft 1.20.1's MutableComponent: literal or translatable text, a style and siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    /**
     * Vanilla returns a ComponentContents object here; this stub returns the text itself and looks
     * up a translatable key right away.
     */
    @Override
    public String getContents() {
        return literal != null ? literal : Language.getInstance().getOrDefault(key);
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public List<Component> m_7360_() {
        return siblings;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> styleUpdater) {
        return m_6270_(styleUpdater.apply(style));
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }
}
