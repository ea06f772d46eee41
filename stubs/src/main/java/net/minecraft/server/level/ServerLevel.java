// Stand-in for Minecraft 1.20.1's ServerLevel: entity storage, tick list and chunk map kept by vanilla's steps, and a server tick.
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.ServerScoreboard;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.LevelCallback;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class ServerLevel extends Level {
    public final List<ServerPlayer> f_8546_ = new ArrayList<>();
    public final EntityTickList f_143243_ = new EntityTickList();
    public final PersistentEntitySectionManager<Entity> f_143244_ = new PersistentEntitySectionManager<>(Entity.class, new EntityCallbacks());
    public final Set<Mob> f_143246_ = new HashSet<>();
    public final Int2ObjectMap<PartEntity<?>> f_143247_ = new Int2ObjectOpenHashMap<>();
    public boolean f_200893_;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final ServerScoreboard scoreboard = new ServerScoreboard();
    public final List<SentParticles> sentParticles = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /** One server tick: ServerTickEvent START, every entity in the tick list that is not removed, END. */
    public void tick() {
        // Vanilla posts this event from the server around all levels, not from each level.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        f_143243_.forEach(entity -> {
            // Vanilla skips passengers, which their vehicle ticks, and adds crash reporting; here
            // every entity not removed is ticked directly.
            if (!entity.isRemoved()) entity.m_8119_();
        });
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    @Override
    protected Iterable<Entity> getAllEntities() {
        return List.copyOf(f_143244_.f_157494_.f_156807_.values());
    }

    @Override
    public boolean m_7967_(Entity entity) {
        return !entity.isRemoved() && f_143244_.addNewEntity(entity);
    }

    public Entity m_8791_(UUID uuid) {
        return f_143244_.f_157494_.getEntity(uuid);
    }

    @Override
    public Entity m_6815_(int id) {
        return f_143244_.f_157494_.getEntity(id);
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public ServerScoreboard m_6188_() {
        return scoreboard;
    }

    /** The stand-in has no sleeping, so there is no sleeping-player list to update. */
    public void m_8878_() {
    }

    /** The stand-in keeps no chunks, so unloading one has nothing to drop. */
    public void unload(LevelChunk chunk) {
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Vanilla sends to players in range and returns how many it reached; here the call is
        // recorded and count returned.
        sentParticles.add(new SentParticles(type, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    @Override
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Vanilla broadcasts to nearby players except the given one; here the sound is only
        // recorded and the player ignored.
        playedSounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    private class EntityCallbacks implements LevelCallback<Entity> {
        @Override
        public void onCreated(Entity entity) {
        }

        @Override
        public void onDestroyed(Entity entity) {
            scoreboard.m_83420_(entity);
        }

        @Override
        public void onTickingStart(Entity entity) {
            f_143243_.add(entity);
        }

        @Override
        public void onTickingEnd(Entity entity) {
            f_143243_.m_156912_(entity);
        }

        @Override
        public void onTrackingStart(Entity entity) {
            chunkSource.f_8325_.addEntity(entity);
            if (entity instanceof ServerPlayer player) f_8546_.add(player);
            if (entity instanceof Mob mob) f_143246_.add(mob);
            // Forge's version also puts a multipart entity's parts into f_143247_ here; this stub
            // never fills it.
            entity.onAddedToWorld();
        }

        @Override
        public void onTrackingEnd(Entity entity) {
            chunkSource.f_8325_.removeEntity(entity);
            if (entity instanceof ServerPlayer player) f_8546_.remove(player);
            if (entity instanceof Mob mob) f_143246_.remove(mob);
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, ServerLevel.this));
        }
    }
}
