// Stand-in for Minecraft 1.20.1's Scoreboard: only what thebestsword uses.
package net.minecraft.world.scores;

import net.minecraft.world.entity.Entity;

public class Scoreboard {
    /** The stand-in keeps no scores, so a removed entity has none to drop. */
    public void m_83420_(Entity entity) {
    }
}
