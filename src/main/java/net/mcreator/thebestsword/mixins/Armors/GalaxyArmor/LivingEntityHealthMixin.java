/*
 * Routes a locked player's health through GalaxyPlayerHealthController instead of the entity's own
 * handling. Reads return the controller's value, writes go to the controller, and the damage,
 * death and kill paths are cancelled at their head. Every handler first checks that the entity is
 * a Player the controller reports locked, so other entities and unlocked players are untouched.
 * The lock is toggled by the armor check in PlayerArmorLockMixin, so these hooks switch on and off
 * with it from one tick to the next.
 */
package net.mcreator.thebestsword.mixins.Armors.GalaxyArmor;

import net.mcreator.thebestsword.util.HealthControllers.GalaxyPlayerHealthController;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityHealthMixin {

    @Inject(method = "getHealth", at = @At("HEAD"), cancellable = true)
    private void injectGetHealth(CallbackInfoReturnable<Float> cir) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            // Returns the controller's stored value instead of the vanilla health, so anything
            // reading health sees that value.
            cir.setReturnValue(GalaxyPlayerHealthController.get(player));
        }
    }

    @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
    private void injectSetHealth(float value, CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            // The value is passed on unchanged and the vanilla write is skipped, so this call
            // leaves the entity's own health data alone.
            GalaxyPlayerHealthController.set(player, value);
            ci.cancel();
        }
    }

    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void preventHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            // Cancels without setting a return value, so the damage code never runs for a locked
            // player.
            cir.cancel();
        }
    }

    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void preventDie(DamageSource source, CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            ci.cancel();
        }
    }

    @Inject(method = "isDeadOrDying", at = @At("HEAD"), cancellable = true)
    private void preventIsDeadOrDying(CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            // Cancelled the same way as hurt, leaving the vanilla death check unrun.
            cir.cancel();
        }
    }

    @Inject(method = "tickDeath", at = @At("HEAD"), cancellable = true)
    private void preventDeathAnimation(CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            // Clears the same two values that keepMaxHealth clears every tick, then skips the
            // vanilla tickDeath body.
            self.f_20919_ = 0;
            self.m_20124_(Pose.STANDING);
            ci.cancel();
        }
    }

    @Inject(method = "kill", at = @At("HEAD"), cancellable = true)
    private void preventKillEntity(CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            ci.cancel();
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void keepMaxHealth(CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player player && GalaxyPlayerHealthController.isLocked(player)) {
            self.m_20124_(Pose.STANDING);
            self.f_20919_ = 0;
        }
    }
}
