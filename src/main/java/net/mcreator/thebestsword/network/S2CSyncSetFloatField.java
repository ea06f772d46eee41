package net.mcreator.thebestsword.network;

import java.util.function.Supplier;

import net.mcreator.thebestsword.util.EntityUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a health value to the clients, where the entity with the same id gets it through
 * EntityUtil.setAllHealthFields. That runs on the client's render thread, so nothing is sent back.
 */
public class S2CSyncSetFloatField {

    private final float value;
    private final int entityId;

    public S2CSyncSetFloatField(float value, int entityId) {
        this.value = value;
        this.entityId = entityId;
    }

    public S2CSyncSetFloatField(FriendlyByteBuf buffer) {
        this(buffer.readFloat(), buffer.readInt());
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeFloat(value);
        buffer.writeInt(entityId);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
            if (entity instanceof LivingEntity living) {
                EntityUtil.setAllHealthFields(living, value);
            }
        });
        context.get().setPacketHandled(true);
    }
}
