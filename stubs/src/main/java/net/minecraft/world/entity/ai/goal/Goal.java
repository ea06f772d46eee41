// Stand-in for Minecraft 1.20.1's Goal: a mob behaviour the goal selector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return m_8036_();
    }

    public void m_8056_() {
    }

    public void stop() {
    }

    public void m_8037_() {
    }

    /** The stand-in's goal selector runs every usable goal, so a goal's flags lock nothing. */
    public void m_7021_(EnumSet<Flag> flags) {
    }

    public enum Flag {
        MOVE,
        LOOK
    }
}
