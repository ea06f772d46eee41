/*
 * Hooks the head of several LivingEntity methods at the highest mixin priority. For
 * GalaxyEntityEntity instances it cancels setHealth, heal, hurt, remove, die and isDeadOrDying,
 * and it resets their health to m_21233_ on every tick. Entities tagged "thebestsword_controller"
 * have setHealth and heal cancelled. Those tagged "thebestsword_dead" are pushed through
 * DeathUtil.forceDeath when die runs.
 */
package net.mcreator.thebestsword.mixins;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.EntityUtil;
import net.mcreator.thebestsword.util.HurtDeathAndRemove.DeathUtil;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LivingEntity.class, priority = Integer.MAX_VALUE)
public abstract class LivingEntityMixin {

    // ====================
    // SETHEALTH
    // ====================
    @Inject(method = "setHealth(F)V", at = @At("HEAD"), cancellable = true)
    private void preventSetHealth(float value, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a LivingEntity at
        // compile time.
        LivingEntity self = (LivingEntity)(Object)this;
        if(self.m_19880_().contains("thebestsword_controller")) {
            ci.cancel();
        }
        // The two checks are independent; either one alone cancels the call.
        if (self instanceof GalaxyEntityEntity) {
            ci.cancel();
        }

    }

    // ====================
    // HEAL
    // ====================
    @Inject(method = "heal(F)V", at = @At("HEAD"), cancellable = true)
    private void preventHeal(float amount, CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;
        if(self.m_19880_().contains("thebestsword_controller")) {
            ci.cancel();
        }
        if (self instanceof GalaxyEntityEntity) {
            ci.cancel();
        }
    }

    // ====================
    // HURT
    // ====================
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void preventHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof GalaxyEntityEntity) {
            cir.cancel(); // retorna false
        }
    }

    @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
    private void preventRemove(Entity.RemovalReason reason, CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof GalaxyEntityEntity) {
            ci.cancel();
        }
    }

    // ====================
    // DIE
    // ====================
    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void preventDie(DamageSource source, CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;

        // All tags are cleared before m_6667_ and DeathUtil.forceDeath run. If either of them
        // reaches this hook again, this branch is skipped, because the dead tag is gone.
        if(self.m_19880_().contains("thebestsword_dead")) {
            self.m_19880_().clear();
            self.f_20919_ = 20;
            self.m_6667_(source);
            DeathUtil.forceDeath(self);
        }

        // This check runs after the dead branch, so a tagged GalaxyEntityEntity still goes through
        // forceDeath before die itself is cancelled.
        if (self instanceof GalaxyEntityEntity) {
            ci.cancel();
        }
    }

    // ====================
    // ISDEADORDYING
    // ====================
    @Inject(method = "isDeadOrDying", at = @At("HEAD"), cancellable = true)
    private void preventIsDeadOrDying(CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof GalaxyEntityEntity) {
            cir.cancel();
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void keepMaxHealth(CallbackInfo ci) {
        LivingEntity self = (LivingEntity)(Object)this;

        if (self instanceof GalaxyEntityEntity) {
            // preventSetHealth cancels plain setHealth for this type, so the per-tick refill uses
            // EntityUtil.forceSetHealth with m_21233_.
            EntityUtil.forceSetHealth(self, self.m_21233_());
        }
    }



}
