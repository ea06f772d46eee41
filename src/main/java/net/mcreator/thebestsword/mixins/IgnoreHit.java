/*
 * Cancels Player.attack at its head whenever the target is a GalaxyEntityEntity, so a player's
 * attack on that entity never runs. Attacks on any other target go ahead unchanged.
 */
package net.mcreator.thebestsword.mixins;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class IgnoreHit {

    // ---------- Left Click ----------
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void ignoreLeftClick(Entity target, CallbackInfo ci) {
        if (target instanceof GalaxyEntityEntity) {
            ci.cancel();
        }
    }

}
