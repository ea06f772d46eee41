// Stand-in for Forge 47's PlayMessages: the spawn message Forge sends for a mod entity.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final EntityType<?> type;
        private final int entityId;

        public SpawnEntity(Entity entity) {
            this.type = entity.getType();
            this.entityId = entity.m_19879_();
        }

        public EntityType<?> getType() {
            return type;
        }

        public int getEntityId() {
            return entityId;
        }
    }
}
