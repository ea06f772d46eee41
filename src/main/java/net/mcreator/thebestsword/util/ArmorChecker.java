/*
 * Decides whether a player wears a full set: the stacks at indices 3, 2, 1 and 0 of m_36052_ on
 * the player's m_150109_ container must each be non-empty and hold a GalaxyArmorItem, and one
 * failing stack makes the whole check false.
 */
package net.mcreator.thebestsword.util;

import net.mcreator.thebestsword.item.GalaxyArmorItem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ArmorChecker {

    public static boolean isWearingFullGalaxySet(Player player) {
        ItemStack helmet = player.m_150109_().m_36052_(3);
        ItemStack chest = player.m_150109_().m_36052_(2);
        ItemStack legs = player.m_150109_().m_36052_(1);
        ItemStack boots = player.m_150109_().m_36052_(0);

        return isGalaxyArmor(helmet)
                && isGalaxyArmor(chest)
                && isGalaxyArmor(legs)
                && isGalaxyArmor(boots);
    }

    /**
     * The empty test comes first, so an empty stack fails before its item is looked at; the
     * instanceof also accepts any subclass of GalaxyArmorItem.
     */
    private static boolean isGalaxyArmor(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() instanceof GalaxyArmorItem;
    }
}
