/*
 * Registers three custom numeric attributes under the thebestsword namespace through a Forge
 * DeferredRegister, so each is built only when attribute registration fires. All three have
 * default 0.0, lower bound 0 and upper bound Double.MAX_VALUE, and the sword items attach
 * main-hand modifiers to two of them.
 */
package net.mcreator.thebestsword.init;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThebestswordModAttributes {

    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "thebestsword");

    /**
     * The registry name and the translation key differ: the key adds the attribute.thebestsword.
     * prefix, so language entries must use that longer form.
     */
    public static final RegistryObject<Attribute> BEDROCK_DAMAGE = ATTRIBUTES.register("bedrock_damage", () -> new RangedAttribute("attribute.thebestsword.bedrock_damage", 0.0, 0, Double.MAX_VALUE));
    public static final RegistryObject<Attribute> VOID_DAMAGE = ATTRIBUTES.register("void_damage", () -> new RangedAttribute("attribute.thebestsword.void_damage", 0.0, 0, Double.MAX_VALUE));
    public static final RegistryObject<Attribute> GALAXY_DAMAGE = ATTRIBUTES.register("galaxy_damage", () -> new RangedAttribute("attribute.thebestsword.galaxy_damage", 0.0, 0, Double.MAX_VALUE));
}
