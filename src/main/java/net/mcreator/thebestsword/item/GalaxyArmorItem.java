/*
 * Each piece's constructor builds an anonymous ArmorMaterial whose values depend only on the slot
 * type, and each nested piece class fixes that type and passes default properties. The per-slot
 * values come from two switches, and every other value is a constant.
 */
package net.mcreator.thebestsword.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * All four pieces share one material. ArmorChecker and ArmorSetEventHandler recognise the set by
 * this class, so every piece must extend it.
 */
public abstract class GalaxyArmorItem extends ArmorItem {

    public GalaxyArmorItem(ArmorItem.Type type, Item.Properties properties) {
        // A new material instance is created on every constructor call, so each piece holds its
        // own instance with the same values.
        super(new ArmorMaterial() {
            @Override
            public int m_266425_(ArmorItem.Type type) {
                // Each slot's base is multiplied by 37, so the chestplate gives 16 * 37 = 592,
                // leggings 555, boots 481 and helmet 407. A switch expression over an enum has to
                // cover all of its constants, so it only compiles because all four types are
                // listed.
                return switch (type) {
                    case HELMET -> 11 * 37;
                    case CHESTPLATE -> 16 * 37;
                    case LEGGINGS -> 15 * 37;
                    case BOOTS -> 13 * 37;
                };
            }

            @Override
            public int m_7366_(ArmorItem.Type type) {
                // Helmet and boots both give 3, so the full set adds up to 3 + 8 + 6 + 3 = 20.
                return switch (type) {
                    case HELMET, BOOTS -> 3;
                    case CHESTPLATE -> 8;
                    case LEGGINGS -> 6;
                };
            }

            @Override
            public int m_6646_() {
                return 15;
            }

            @Override
            public SoundEvent m_7344_() {
                return SoundEvents.f_11675_;
            }

            @Override
            public Ingredient m_6230_() {
                return Ingredient.m_151265_();
            }

            @Override
            public String m_6082_() {
                return "galaxy_armor";
            }

            @Override
            public float m_6651_() {
                return 3f;
            }

            @Override
            public float m_6649_() {
                return 0.1f;
            }
        }, type, properties);
    }

    /**
     * Every piece class only fixes its slot, so it can be built through a no-argument constructor.
     */
    public static class Helmet extends GalaxyArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends GalaxyArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }

    public static class Leggings extends GalaxyArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }
    }

    public static class Boots extends GalaxyArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties());
        }
    }
}
