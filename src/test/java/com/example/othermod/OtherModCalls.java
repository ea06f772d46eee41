/*
 * Thin static wrappers that just forward each call to the tag or attribute. Because their package
 * is outside the mod, Minecraft and Forge, tests can use them to put a foreign caller frame
 * directly above the guarded call for ClassUtil's stack checks.
 */
package com.example.othermod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/** Calls made from code outside thebestsword, Minecraft and Forge, as another mod makes them. */
public class OtherModCalls {
    /**
     * The wrapper is kept one call deep so that the frame right after the tag's own frames is this
     * class.
     */
    public static void remove(CompoundTag tag, String key) {
        tag.remove(key);
    }

    public static void putInt(CompoundTag tag, String key, int value) {
        tag.putInt(key, value);
    }

    public static void putFloat(CompoundTag tag, String key, float value) {
        tag.putFloat(key, value);
    }

    public static void addModifier(AttributeInstance attribute, AttributeModifier modifier) {
        attribute.addTransientModifier(modifier);
    }
}
