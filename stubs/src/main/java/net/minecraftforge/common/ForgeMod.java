// Stand-in for Forge 47's ForgeMod: the attribute Forge itself registers that thebestsword uses.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    /**
     * This stub registers the attribute as soon as the class initializes, while Forge registers it
     * during the attribute RegisterEvent.
     */
    public static final RegistryObject<Attribute> ENTITY_REACH = register("entity_reach", new RangedAttribute("forge.entity_reach", 3.0, 0.0, 1024.0));

    private static RegistryObject<Attribute> register(String name, Attribute attribute) {
        ResourceLocation id = new ResourceLocation("forge", name);
        return RegistryObject.of(id, ForgeRegistries.ATTRIBUTES.register(id, attribute));
    }
}
