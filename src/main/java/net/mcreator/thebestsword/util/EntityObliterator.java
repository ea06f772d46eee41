/*
 * Takes an entity out of a level's entity bookkeeping by editing the managers' lists and maps
 * directly. deleteEntity sets a removal reason and dismounts riders, then calls the
 * persistent-manager path and the transient-manager path; only the one matching the level's
 * runtime type acts, ServerLevel or ClientLevel. Each path finds the entity's section, strips the
 * entity from the section multimap, from tracking and from the keyed maps, then hands the section
 * back to its manager. On the server, the chunk map tracker is also dropped, viewers are told to
 * forget the entity, and boss bars held in its fields are cleared. The runRemoved flag decides
 * whether onRemovedFromWorld and EntityLeaveLevelEvent fire, and which of two ways viewers are
 * notified.
 */
package net.mcreator.thebestsword.util;

import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.SectionPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class EntityObliterator {
    /**
     * Any Exception thrown on the way is printed and not rethrown, so the steps after the failing
     * one do not run.
     */
    public static void deleteEntity(Entity entity, Level level, boolean runRemoved) {
        try {
            // A missing reason is filled with DISCARDED so that the m_146965_ test on the next
            // line never sees null.
            if (entity.f_146795_ == null) entity.f_146795_ = Entity.RemovalReason.DISCARDED;
            // m_8127_ runs on the entity itself only when its reason's m_146965_ is true, but runs
            // on every entry of m_20197_ in all cases.
            if (entity.f_146795_.m_146965_()) entity.m_8127_();
            entity.m_20197_().forEach(Entity::m_8127_);

            deleteFromPersistentManager(entity, level, runRemoved);
            deleteFromTransientManager(entity, level, runRemoved);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If no section exists at the entity's section position, the method returns before anything
     * else. The section lists and both keyed maps are then left untouched.
     */
    private static void deleteFromTransientManager(Entity entity, Level level, boolean runRemoved) {
        // Any level that is not a ClientLevel makes this method do nothing.
        if(level instanceof ClientLevel clientLevel) {
            TransientEntitySectionManager<Entity> manager = clientLevel.f_171631_;
            EntitySection<Entity> section = manager.f_157638_.m_156895_(SectionPos.m_175568_(entity.m_20183_()));
            if(section == null) return;

            removeEntityFromSection(entity, section.f_156827_);
            clientLevel.f_171630_.m_156912_(entity);
            clientLevelOnTrackingEnd(entity, clientLevel, runRemoved);

            // The entity leaves both keyed maps, one keyed by m_20148_ and one by m_19879_, after
            // the section and tracking steps have used it.
            manager.f_157637_.f_156808_.remove(entity.m_20148_());
            manager.f_157637_.f_156807_.remove(entity.m_19879_());

            entity.f_146801_ = EntityInLevelCallback.f_156799_;
            // The section key is recomputed from m_20183_; nothing above moves the entity, so it
            // matches the key used for the lookup.
            manager.m_157648_(SectionPos.m_175568_(entity.m_20183_()), section);
        }
    }

    private static void deleteFromPersistentManager(Entity entity, Level level, boolean runRemoved) {
        // Same order as the client path, plus two extra steps: m_83420_ on m_6188_(), and removal
        // of the m_20148_ key from f_157491_.
        if(level instanceof ServerLevel serverLevel) {
            PersistentEntitySectionManager<Entity> manager = serverLevel.f_143244_;
            EntitySection<Entity> section = manager.f_157495_
                    .m_156895_(SectionPos.m_175568_(entity.m_20183_()));
            if(section == null) return;

            removeEntityFromSection(entity, section.f_156827_);
            serverLevel.f_143243_.m_156912_(entity);
            serverLevelOnTrackingEnd(entity, serverLevel, runRemoved);

            manager.f_157494_.f_156808_.remove(entity.m_20148_());
            manager.f_157494_.f_156807_.remove(entity.m_19879_());

            serverLevel.m_6188_().m_83420_(entity);
            manager.f_157491_.remove(entity.m_20148_());
            entity.f_146801_ = EntityInLevelCallback.f_156799_;
            manager.m_157509_(SectionPos.m_175568_(entity.m_20183_()), section);
        }
    }

    public static void clearBossbars(Entity entity) {
        // Only a field whose modifiers equal exactly Modifier.STATIC is skipped. A static field
        // with other modifiers too, such as private static, is still read, and Field.get ignores
        // the instance for it.
        for(Field f : ClassUtil.getAllDeclaredFields(entity.getClass())) {
            try {
                f.setAccessible(true);
                if(f.getModifiers() == Modifier.STATIC) continue;

                Object value = f.get(entity);
                if(value instanceof ServerBossEvent bossEvent) bossEvent.m_7706_();

            } catch (IllegalAccessException ignored) {}
        }
    }

    /**
     * Each list whose key class the entity is an instance of loses the entity. For a Mob stored
     * under Entity.class and Mob.class keys, both lists are edited; keys it is not an instance of
     * are skipped.
     */
    public static <T> void removeEntityFromSection(Entity entity, ClassInstanceMultiMap<T> multiMap) {
        for (Map.Entry<Class<?>, List<T>> entry : multiMap.f_13527_.entrySet()) {
            if (!entry.getKey().isInstance(entity)) continue;

            List<T> list = entry.getValue();
            list.remove(entity);
        }
    }

    /**
     * m_19877_ runs before the entity is taken out of f_104566_. Part entities are dropped from
     * partEntities by id whether or not runRemoved is set.
     */
    public static void clientLevelOnTrackingEnd(Entity entity, ClientLevel level, boolean runRemoved) {
        entity.m_19877_();
        level.f_104566_.remove(entity);
        if (runRemoved) {
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
        }

        if (entity.isMultipartEntity()) {
            for(PartEntity<?> part : entity.getParts())
                level.partEntities.remove(part.m_19879_());
        }
    }

    public static void serverLevelOnTrackingEnd(Entity entity, ServerLevel level, boolean runRemoved) {
        // Chunk map removal comes first, which also clears boss bars, and the events come last,
        // after all lists are updated.
        chunkMapRemoveEntity(entity, level.m_7726_().f_8325_, runRemoved);

        if (entity instanceof ServerPlayer serverPlayer) {
            level.f_8546_.remove(serverPlayer);
            level.m_8878_();
        }

        if (entity instanceof Mob mob) {
            // When f_200893_ is set, the IllegalStateException is passed to Util.m_200890_ rather
            // than thrown here, and the mob is then removed from f_143246_ anyway.
            if (level.f_200893_) {
                Util.m_200890_(
                        "onTrackingStart called during navigation iteration",
                        new IllegalStateException("onTrackingStart called during navigation iteration")
                );
            }

            level.f_143246_.remove(mob);
        }

        if (entity.isMultipartEntity()) {
            for(PartEntity<?> part : entity.getParts())
                level.f_143247_.remove(part.m_19879_());
        }

        entity.m_213651_(DynamicGameEventListener::m_223634_);

        if (runRemoved) {
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
        }
    }

    public static void chunkMapRemoveEntity(Entity entity, ChunkMap chunkMap, boolean runRemoved) {
        // A removed player is first unhooked as a viewer: m_140192_ with false, then m_140485_ on
        // every tracked entity in f_140150_.
        if (entity instanceof ServerPlayer serverPlayer) {
            chunkMap.m_140192_(serverPlayer, false);

            ObjectIterator<ChunkMap.TrackedEntity> iterator = chunkMap.f_140150_.values().iterator();
            while(iterator.hasNext()) {
                ChunkMap.TrackedEntity trackedEntity = iterator.next();
                trackedEntity.m_140485_(serverPlayer);
            }
        }

        ChunkMap.TrackedEntity entry = chunkMap.f_140150_.remove(entity.m_19879_());
        // A null entry means no tracker was stored under that id, so no viewer is notified.
        // clearBossbars still runs.
        if (entry != null) broadcastRemove(entry, runRemoved);

        clearBossbars(entity);
    }

    public static void broadcastRemove(ChunkMap.TrackedEntity tracker, boolean runRemoved) {
        // For each connection, runRemoved calls m_8534_ on the tracker's f_140471_ with that
        // connection's player. Otherwise a ClientboundRemoveEntitiesPacket carrying the tracked
        // entity's m_19879_ is sent directly through f_8906_.
        for(ServerPlayerConnection serverPlayerConnection : tracker.f_140475_) {
            if (runRemoved) {
                tracker.f_140471_.m_8534_(serverPlayerConnection.m_142253_());
            } else {
                serverPlayerConnection.m_142253_().f_8906_.m_9829_(
                        new ClientboundRemoveEntitiesPacket(tracker.f_140471_.f_8510_.m_19879_())
                );
            }
        }
    }
}
