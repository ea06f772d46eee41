// Stand-in for Minecraft 1.20.1's ClientboundBossEventPacket: a boss bar shown to or taken from a player.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.BossEvent;

public record ClientboundBossEventPacket(boolean add, BossEvent event) implements Packet<ClientGamePacketListener> {
}
