// Stand-in for Minecraft 1.20.1's DefaultAttributes: each entity type's attributes, vanilla's and those Forge's EntityAttributeCreationEvent adds.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    /**
     * Only the zombie and player are preset here, unlike vanilla, which lists every living entity
     * type.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new ConcurrentHashMap<>(Map.of(
            EntityType.ZOMBIE, Zombie.createAttributes().m_22265_(),
            EntityType.PLAYER, Player.createAttributes().m_22265_()));

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.get(type);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
