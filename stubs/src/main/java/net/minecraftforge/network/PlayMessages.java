// Stand-in for Forge 47's PlayMessages: the spawn message Forge sends for a mod entity.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        public SpawnEntity(Entity entity) {
        }
    }
}
