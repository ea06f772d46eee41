package net.mcreator.thebestsword.util.HealthControllers;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

/**
 * Holds the health of players wearing the full Galaxy set, by UUID. While a player is locked the
 * GalaxyArmor mixins read and write this value instead of the player's own.
 */
public class GalaxyPlayerHealthController {

    private static final Map<UUID, Float> LOCKED = new ConcurrentHashMap<>();

    /**
     * The held value starts at the player's max health.
     */
    public static void lock(Player player) {
        LOCKED.put(player.m_20148_(), player.m_21233_());
    }

    public static void unlock(Player player) {
        LOCKED.remove(player.m_20148_());
    }

    public static boolean isLocked(Player player) {
        return LOCKED.containsKey(player.m_20148_());
    }

    /**
     * Only called while the player is locked.
     */
    public static float get(Player player) {
        return LOCKED.get(player.m_20148_());
    }

    public static void set(Player player, float value) {
        LOCKED.replace(player.m_20148_(), value);
    }
}
