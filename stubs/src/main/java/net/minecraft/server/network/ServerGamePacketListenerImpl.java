// Stand-in for Minecraft 1.20.1's ServerGamePacketListenerImpl: a player's connection, keeping the packets it was sent.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerPlayerConnection {
    private final ServerPlayer player;
    public final List<Packet<?>> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    @Override
    public ServerPlayer m_142253_() {
        return player;
    }

    @Override
    public void m_9829_(Packet<?> packet) {
        sent.add(packet);
    }
}
