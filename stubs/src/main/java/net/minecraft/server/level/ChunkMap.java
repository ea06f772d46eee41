// Stand-in for Minecraft 1.20.1's ChunkMap: which players see which entity (every player sees every entity here; removeEntity is a mixin target).
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.world.entity.Entity;

public class ChunkMap {
    private final ServerLevel level;
    public final Int2ObjectMap<TrackedEntity> f_140150_ = new Int2ObjectOpenHashMap<>();

    public ChunkMap(ServerLevel level) {
        this.level = level;
    }

    public void addEntity(Entity entity) {
        // Vanilla throws IllegalStateException for an id already tracked, where here the second
        // add is ignored; Forge also skips PartEntity instances, which this stub tracks.
        if (f_140150_.containsKey(entity.m_19879_())) return;
        TrackedEntity tracked = new TrackedEntity(entity);
        f_140150_.put(entity.m_19879_(), tracked);
        level.f_8546_.forEach(tracked::updatePlayer);
        if (entity instanceof ServerPlayer player) {
            m_140192_(player, true);
            for (TrackedEntity other : List.copyOf(f_140150_.values())) other.updatePlayer(player);
        }
    }

    public void removeEntity(Entity entity) {
        if (entity instanceof ServerPlayer player) {
            m_140192_(player, false);
            for (TrackedEntity tracked : List.copyOf(f_140150_.values())) tracked.m_140485_(player);
        }
        TrackedEntity tracked = f_140150_.remove(entity.m_19879_());
        if (tracked != null) tracked.broadcastRemoved();
    }

    /** Vanilla moves the player's chunk tickets here; the stand-in keeps no chunks. */
    public void m_140192_(ServerPlayer player, boolean added) {
    }

    public class TrackedEntity {
        public final ServerEntity f_140471_;
        public final Set<ServerPlayerConnection> f_140475_ = new HashSet<>();

        TrackedEntity(Entity entity) {
            this.f_140471_ = new ServerEntity(entity);
        }

        public void updatePlayer(ServerPlayer player) {
            if (player != f_140471_.f_8510_ && f_140475_.add(player.f_8906_)) f_140471_.addPairing(player);
        }

        public void m_140485_(ServerPlayer player) {
            if (f_140475_.remove(player.f_8906_)) f_140471_.m_8534_(player);
        }

        public void broadcastRemoved() {
            for (ServerPlayerConnection connection : List.copyOf(f_140475_)) f_140471_.m_8534_(connection.m_142253_());
        }
    }
}
