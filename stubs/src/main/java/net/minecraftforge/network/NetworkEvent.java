// Stand-in for Forge 47's NetworkEvent: a received message's context; its work runs on the client's "Render thread".
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;

public class NetworkEvent {
    public static class Context {
        private boolean packetHandled;

        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            return Minecraft.m_91087_().submit(runnable);
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        public boolean getPacketHandled() {
            return packetHandled;
        }
    }
}
