// Stand-in for Forge 47's NetworkEvent: a received message's context; its work runs on the client's "Render thread".
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;

public class NetworkEvent {
    public static class Context {
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            return Minecraft.m_91087_().submit(runnable);
        }

        /** The stand-in has no connection that waits on a message being handled. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
