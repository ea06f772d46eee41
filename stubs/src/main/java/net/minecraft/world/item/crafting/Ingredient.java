// Stand-in for Minecraft 1.20.1's Ingredient: the stand-in has no recipes, so an ingredient is only named.
package net.minecraft.world.item.crafting;

public class Ingredient {
    public static final Ingredient EMPTY = new Ingredient();

    public static Ingredient m_151265_() {
        return EMPTY;
    }
}
