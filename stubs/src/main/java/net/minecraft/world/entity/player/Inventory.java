// Stand-in for Minecraft 1.20.1's Inventory: the held stacks and four armour slots (m_36052_, 0 = feet).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public ItemStack selected = ItemStack.EMPTY;
    public ItemStack offhand = ItemStack.EMPTY;

    public ItemStack m_36052_(int slot) {
        return armor.get(slot);
    }
}
