// Stand-in for Minecraft 1.20.1's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
    private final Item item;
    private final int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        // Vanilla gives the air item for an empty stack, where this stub gives null.
        return m_41619_() ? null : item;
    }

    public int getCount() {
        return m_41619_() ? 0 : count;
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && a.getCount() == b.getCount();
    }
}
