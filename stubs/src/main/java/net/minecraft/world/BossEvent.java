// Stand-in for Minecraft 1.20.1's BossEvent: a boss bar's name and progress (the stand-in draws no colours or notches).
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected Component name;
    protected float progress = 1.0f;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
    }

    public Component m_18861_() {
        return name;
    }

    public float m_142717_() {
        return progress;
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public enum BossBarColor {
        PINK
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}
