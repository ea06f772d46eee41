/*
 * Suppresses LivingEntity.onSyncedDataUpdated for the f_20961_ data key when the entity is a
 * Player that GalaxyPlayerHealthController reports as locked. For such players the update callback
 * for that key does not run.
 */
package net.mcreator.thebestsword.mixins.Armors.GalaxyArmor;

import net.mcreator.thebestsword.util.HealthControllers.GalaxyPlayerHealthController;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LivingEntity.class, priority = Integer.MAX_VALUE)
public abstract class BlockReflectiveHealthMixin {

    @Inject(
            method = "onSyncedDataUpdated",
            at = @At("HEAD"),
            cancellable = true
    )
    private void tbs_blockHealthSync(EntityDataAccessor<?> key, CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;

        // Other keys, and this key on unlocked players or non-players, fall through to the vanilla
        // handler.
        if (key.equals(LivingEntity.f_20961_)) {
            if (self instanceof Player p && GalaxyPlayerHealthController.isLocked(p)) {
                ci.cancel();
                return;
            }
        }
    }
}
