// Stand-in for Minecraft 1.20.1's DamageTypeTags: only what thebestsword and the stand-in host use.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> BYPASSES_ARMOR = new TagKey<>(new ResourceLocation("bypasses_armor"));
    public static final TagKey<DamageType> f_268413_ = new TagKey<>(new ResourceLocation("bypasses_enchantments"));
    public static final TagKey<DamageType> f_268437_ = new TagKey<>(new ResourceLocation("bypasses_effects"));
    public static final TagKey<DamageType> f_268630_ = new TagKey<>(new ResourceLocation("bypasses_resistance"));
}
