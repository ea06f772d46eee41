/*
 * Filters writes to the f_20961_ entry of a locked player's synched data so the stored value can
 * only go up. A new value at or below the current one, or one that is not finite, is dropped
 * before set runs.
 */
package net.mcreator.thebestsword.mixins.Armors.GalaxyArmor;

import net.mcreator.thebestsword.util.HealthControllers.GalaxyPlayerHealthController;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SynchedEntityData.class)
public abstract class SynchedEntityDataMixin {
    /**
     * Shadowed Entity field, read to decide whether this data belongs to a Player.
     */
    @Shadow @Final private Entity f_135344_;

    /**
     * Shadowed item lookup; its m_135403_ result is taken as the current value for the comparison.
     */
    @Shadow protected abstract <T> SynchedEntityData.DataItem<T> m_135379_(EntityDataAccessor<T> p_135380_);

    @Inject(method = "set(Lnet/minecraft/network/syncher/EntityDataAccessor;Ljava/lang/Object;Z)V", at = @At("HEAD"), cancellable = true)
    private <T> void galaxy$blockHealthSync(EntityDataAccessor<T> key, T value, boolean force, CallbackInfo ci) {
        if (!(f_135344_ instanceof Player player)) return;
        if (!GalaxyPlayerHealthController.isLocked(player)) return;

        if (!(key == LivingEntity.f_20961_)) return;

        // A value for this key that is not a Float skips the filter entirely.
        if (value instanceof Float newHealth) {
            float current = this.m_135379_(LivingEntity.f_20961_).m_135403_();

            // With a current value of 20, writing 15 or 20 is cancelled and 25 goes through. NaN
            // fails the <= test but is caught by isFinite, as is positive infinity.
            if (newHealth <= current || !Float.isFinite(newHealth)) {
                ci.cancel();
            }
        }
    }
}
