// Stand-in for Minecraft 1.20.1's ServerBossEvent: the players a boss bar is shown to, each told as it is added or taken.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    public void m_6543_(ServerPlayer player) {
        // Vanilla sends this only while the bar is visible; this stub has no visibility and always
        // sends.
        if (players.add(player)) player.f_8906_.m_9829_(new ClientboundBossEventPacket(true, this));
    }

    public void m_6539_(ServerPlayer player) {
        if (players.remove(player)) player.f_8906_.m_9829_(new ClientboundBossEventPacket(false, this));
    }

    public void m_7706_() {
        for (ServerPlayer player : List.copyOf(players)) m_6539_(player);
    }

    public Set<ServerPlayer> getPlayers() {
        return Set.copyOf(players);
    }
}
