/*
 * Sets up one Forge simple channel for the mod and sends its messages from the server to the
 * clients. A peer is accepted only when its protocol string equals "1" on both sides. register has
 * to run before sendToClient so that discriminator 0 maps to S2CSyncSetFloatField.
 */
package net.mcreator.thebestsword.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {

    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("thebestsword", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Called once from the mod's constructor, before any message is sent.
     */
    public static void register() {
        CHANNEL.registerMessage(0, S2CSyncSetFloatField.class, S2CSyncSetFloatField::encode, S2CSyncSetFloatField::new, S2CSyncSetFloatField::handle);
    }

    /**
     * Goes to every connected player, not only those near the entity, and the client side skips
     * ids that don't resolve to a LivingEntity.
     */
    public static <MSG> void sendToClient(MSG message) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), message);
    }
}
