// Stand-in for Forge 47's SimpleChannel: a message is encoded into a buffer, decoded, and handed to its handler on the receiving side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageType<?>> types = new HashMap<>();
    private int sent;

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        // The index is ignored and messages are found by class, whereas Forge sends the index as
        // the packet discriminator.
        types.put(type, new MessageType<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        MessageType<MSG> type = (MessageType<MSG>) types.get(message.getClass());
        if (type == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        sent++;
        FriendlyByteBuf buffer = FriendlyByteBuf.empty();
        type.encoder.accept(message, buffer);
        MSG copy = type.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context();
        type.handler.accept(copy, () -> context);
    }

    /** How many messages this channel has sent. */
    public int getSentCount() {
        return sent;
    }

    private record MessageType<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }
}
