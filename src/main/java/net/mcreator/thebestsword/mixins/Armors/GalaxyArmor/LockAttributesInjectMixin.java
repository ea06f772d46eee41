/*
 * Guards modifier changes on an AttributeInstance. Adding a transient modifier or removing one is
 * cancelled when three checks all hold: the instance passes the Player check,
 * GalaxyPlayerHealthController reports that player locked, and the ClassUtil caller check
 * succeeds.
 */
package net.mcreator.thebestsword.mixins.Armors.GalaxyArmor;

import net.mcreator.thebestsword.util.ClassUtil;
import net.mcreator.thebestsword.util.HealthControllers.GalaxyPlayerHealthController;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AttributeInstance.class)
public class LockAttributesInjectMixin {

    /**
     * Only addTransientModifier is hooked here; other add methods get no handler from this class.
     */
    @Inject(method = "addTransientModifier", at = @At("HEAD"), cancellable = true)
    private void onAddTransientModifier(AttributeModifier modifier, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            // isLocked is tested first, so the ClassUtil caller check runs only for a locked
            // player.
            if (GalaxyPlayerHealthController.isLocked(player) && ClassUtil.calledFromOtherMod()) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "removeModifier", at = @At("HEAD"), cancellable = true)
    private void onRemoveModifier(AttributeModifier modifier, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            // Removal is refused unless ClassUtil.notCalledFromAllowedMod(2,4) clears the caller.
            if (GalaxyPlayerHealthController.isLocked(player) && ClassUtil.notCalledFromAllowedMod(2,4)) {
                ci.cancel();
            }
        }
    }
}
