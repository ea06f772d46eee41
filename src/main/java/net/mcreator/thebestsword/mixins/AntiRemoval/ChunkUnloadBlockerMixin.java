/*
 * Attaches a cancellable handler to the head of ServerLevel.unload. The handler takes the
 * CallbackInfo but reads and changes nothing.
 */
package net.mcreator.thebestsword.mixins.AntiRemoval;

import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ChunkUnloadBlockerMixin {
    // Does not cancel; unloading proceeds normally.
    @Inject(method = "unload", at = @At("HEAD"), cancellable = true)
    private void preventUnload(CallbackInfo ci) {
    }
}
