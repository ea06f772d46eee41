// Stand-in for Minecraft 1.20.1's ServerEntity: pairs an entity with the players who see it.
package net.minecraft.server.level;

import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.world.entity.Entity;

public class ServerEntity {
    public final Entity f_8510_;

    public ServerEntity(Entity entity) {
        this.f_8510_ = entity;
    }

    public void addPairing(ServerPlayer player) {
        player.f_8906_.m_9829_(f_8510_.m_5654_());
        f_8510_.m_6457_(player);
    }

    public void m_8534_(ServerPlayer player) {
        f_8510_.m_6452_(player);
        player.f_8906_.m_9829_(new ClientboundRemoveEntitiesPacket(f_8510_.m_19879_()));
    }
}
