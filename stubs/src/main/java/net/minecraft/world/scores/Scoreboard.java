// Stand-in for Minecraft 1.20.1's Scoreboard: entity scores, dropped when the entity is.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class Scoreboard {
    public final Map<String, Integer> scores = new HashMap<>();

    public void m_83420_(Entity entity) {
        scores.remove(entity.m_20148_().toString());
    }
}
