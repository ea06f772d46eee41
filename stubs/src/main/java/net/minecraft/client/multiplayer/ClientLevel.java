// Stand-in for Minecraft 1.20.1's ClientLevel: the client's copy of the entities, stored as the server stores them.
package net.minecraft.client.multiplayer;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.LevelCallback;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class ClientLevel extends Level {
    public final EntityTickList f_171630_ = new EntityTickList();
    public final TransientEntitySectionManager<Entity> f_171631_ = new TransientEntitySectionManager<>(Entity.class, new EntityCallbacks());
    public final List<AbstractClientPlayer> f_104566_ = new ArrayList<>();
    public final Int2ObjectMap<PartEntity<?>> partEntities = new Int2ObjectOpenHashMap<>();

    public ClientLevel() {
        super(true);
    }

    /**
     * Unlike Forge's addEntity, this neither removes an entity already using the id nor posts
     * EntityJoinLevelEvent.
     */
    public void addEntity(Entity entity) {
        f_171631_.addEntity(entity);
    }

    @Override
    protected Iterable<Entity> getAllEntities() {
        return List.copyOf(f_171631_.f_157637_.f_156807_.values());
    }

    @Override
    public Entity m_6815_(int id) {
        return f_171631_.f_157637_.getEntity(id);
    }

    /** The stand-in client plays no audio. */
    @Override
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    private class EntityCallbacks implements LevelCallback<Entity> {
        @Override
        public void onCreated(Entity entity) {
        }

        @Override
        public void onDestroyed(Entity entity) {
        }

        @Override
        public void onTickingStart(Entity entity) {
            f_171630_.add(entity);
        }

        @Override
        public void onTickingEnd(Entity entity) {
            f_171630_.m_156912_(entity);
        }

        /**
         * Forge also puts a multipart entity's parts into partEntities here and removes them on
         * tracking end; this stub never fills it.
         */
        @Override
        public void onTrackingStart(Entity entity) {
            if (entity instanceof AbstractClientPlayer player) f_104566_.add(player);
            entity.onAddedToWorld();
        }

        @Override
        public void onTrackingEnd(Entity entity) {
            entity.m_19877_();
            f_104566_.remove(entity);
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, ClientLevel.this));
        }
    }
}
