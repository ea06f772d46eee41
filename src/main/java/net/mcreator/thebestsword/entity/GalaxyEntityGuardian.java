/*
 * Keeps one static record of a mob's UUID, ServerLevel and position, written by register. At the
 * END phase of each server tick it looks up that UUID in the recorded level. When the lookup gives
 * null or m_6084_() is false, respawn creates a GALAXY_ENTITY at the stored position and stores
 * the new UUID. Nothing happens until register has run, nor while the level is null.
 */
package net.mcreator.thebestsword.entity;

import java.util.UUID;

import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Respawns the registered boss at its recorded position whenever it is gone.
@Mod.EventBusSubscriber
public class GalaxyEntityGuardian {
    private static UUID ENTITY_UUID;
    private static ServerLevel ENTITY_LEVEL;

    private static double x;
    private static double y;
    private static double z;

    private static boolean initialized = false;

    public static void register(Mob entity) {
        ENTITY_UUID = entity.m_20148_();
        // The cast throws ClassCastException if the mob's level is not a ServerLevel.
        ENTITY_LEVEL = (ServerLevel) entity.m_9236_();
        x = entity.m_20185_();
        y = entity.m_20186_();
        z = entity.m_20189_();
        initialized = true;
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (!initialized || ENTITY_LEVEL == null) return;

        Entity e = ENTITY_LEVEL.m_8791_(ENTITY_UUID);

        if (e == null || !e.m_6084_()) {
            respawn();
        }
    }

    // A stopped server's level is let go; the boss registers again when its world loads.
    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        ENTITY_LEVEL = null;
    }

    private static void respawn() {
        ServerLevel level = ENTITY_LEVEL;
        Mob entity = ThebestswordModEntities.GALAXY_ENTITY.get().m_20615_(level);
        // A null result leaves the record unchanged, so the lookup fails again and respawn is
        // retried on the next tick.
        if (entity == null) return;

        entity.m_7678_(x, y, z, 0, 0);
        level.m_7967_(entity);

        // Without this, the old UUID would keep failing the lookup and a new mob would be spawned
        // every tick.
        ENTITY_UUID = entity.m_20148_();
    }
}
