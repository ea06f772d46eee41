// Stand-in for Forge 47's ForgeRegistries: the registries thebestsword fills.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

/**
 * Only four registries are declared here, whereas Forge's ForgeRegistries declares many more.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Attribute> ATTRIBUTES = BuiltInRegistries.add(new ForgeRegistry<>(Registries.ATTRIBUTE));
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = BuiltInRegistries.add(new ForgeRegistry<>(Registries.ENTITY_TYPE));
    public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = BuiltInRegistries.add(new ForgeRegistry<>(Registries.PARTICLE_TYPE));
    public static final ForgeRegistry<Item> ITEMS = BuiltInRegistries.add(new ForgeRegistry<>(Registries.ITEM));
}
