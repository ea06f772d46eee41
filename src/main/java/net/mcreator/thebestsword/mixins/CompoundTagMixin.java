package net.mcreator.thebestsword.mixins;

import net.mcreator.thebestsword.util.ClassUtil;
import net.minecraft.nbt.CompoundTag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * This mixin runs at the highest priority on every CompoundTag. For remove, putInt and putFloat
 * the outcome is the same. Keys containing "omnimobs" and keys that are not the mod's own always
 * proceed. The mod's keys are cancelled exactly when ClassUtil.calledFromOtherMod() returns true.
 */
@Mixin(value = CompoundTag.class, priority = Integer.MAX_VALUE)
public class CompoundTagMixin {

    @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
    private void protectTags_remove(String key, CallbackInfo ci) {
        // This check comes first, so "omnimobs" keys skip the caller check entirely.
        if (key.contains("omnimobs")) {
            return;
        }

        // Keys that are not the mod's own are left to every caller.
        if (!(key.contains("thebestsword_controller") ||
                key.contains("thebestsword_health") ||
                key.contains("thebestsword_dead")||
                key.contains("thebestsword_removable"))) {
            return;
        }

        if(ClassUtil.calledFromOtherMod()){
            ci.cancel();
        }
    }

    @Inject(method = "putInt", at = @At("HEAD"), cancellable = true)
    private void protectTags_putInt(String key, int value, CallbackInfo ci) {
        if (key.contains("omnimobs")) {
            return;
        }

        if (!(key.contains("thebestsword_controller") ||
                key.contains("thebestsword_health") ||
                key.contains("thebestsword_dead")||
                key.contains("thebestsword_removable"))) {
            return;
        }

        if(ClassUtil.calledFromOtherMod()){
            ci.cancel();
        }
    }

    @Inject(method = "putFloat", at = @At("HEAD"), cancellable = true)
    private void protectTags_putFloat(String key, float value, CallbackInfo ci) {
        if (key.contains("omnimobs")) {
            return;
        }

        if (!(key.contains("thebestsword_controller") ||
                key.contains("thebestsword_health") ||
                key.contains("thebestsword_dead")||
                key.contains("thebestsword_removable"))) {
            return;
        }

        if(ClassUtil.calledFromOtherMod()){
            ci.cancel();
        }
    }
}
