// Stand-in for Minecraft 1.20.1's EnchantmentHelper: the stand-in has no enchantments, so armour adds no protection.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44856_(Iterable<ItemStack> armor, DamageSource source) {
        return 0;
    }
}
