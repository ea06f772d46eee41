/*
 * Makes EntitySection.remove report false and keep the entity when it is a GalaxyEntityEntity or a
 * Player with the full Galaxy set. It honours the same exemption flag as the other removal guards.
 */
package net.mcreator.thebestsword.mixins.AntiRemoval;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.ArmorChecker;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.EntitySection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EntitySection.class, priority = Integer.MAX_VALUE)
public class EntitySectionMixin {

    @Inject(
            at = @At("HEAD"),
            method = "remove",
            cancellable = true
    )
    private <T extends EntityAccess> void preventRemove(T entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof Entity e) {
            // With the flag set the method returns before any type check, so even a guarded type
            // is removed normally.
            if (e.getPersistentData().m_128471_("thebestsword_removable")) return;
            if (e instanceof GalaxyEntityEntity ||
                    (e instanceof Player p && ArmorChecker.isWearingFullGalaxySet(p))) {
                // The section keeps the entity and the caller sees false.
                cir.setReturnValue(false);
            }
        }
    }
}
