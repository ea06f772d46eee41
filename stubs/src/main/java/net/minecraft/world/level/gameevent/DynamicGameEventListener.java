// Stand-in for Minecraft 1.20.1's DynamicGameEventListener: a game-event listener an entity carries (no stand-in entity has one).
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

public class DynamicGameEventListener<T> {
    public void m_223634_(ServerLevel level) {
    }
}
