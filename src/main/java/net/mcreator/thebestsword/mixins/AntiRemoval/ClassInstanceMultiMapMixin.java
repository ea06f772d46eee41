/*
 * Guards ClassInstanceMultiMap.remove so that some objects stay in the map. If the object is an
 * Entity that is a GalaxyEntityEntity, or a Player for whom ArmorChecker reports the full Galaxy
 * set, the call returns false without running. The thebestsword_removable persistent-data flag
 * exempts an entity.
 */
package net.mcreator.thebestsword.mixins.AntiRemoval;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.ArmorChecker;
import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ClassInstanceMultiMap.class, priority = Integer.MAX_VALUE)
public class ClassInstanceMultiMapMixin {

    @Inject(
            at = @At("HEAD"),
            method = "remove",
            cancellable = true
    )
    private void preventRemoval(Object entity, CallbackInfoReturnable<Boolean> cir) {
        // The map is generic, so objects that are not an Entity fall straight through to the
        // vanilla removal.
        if (entity instanceof Entity target) {
            if (target.getPersistentData().m_128471_("thebestsword_removable")) {
                return;
            }

            if (target instanceof GalaxyEntityEntity) {
                // setReturnValue on a cancellable callback also cancels it, so the vanilla body
                // never runs and the caller is told nothing was removed.
                cir.setReturnValue(false);
            }

            if (target instanceof Player player &&
                    ArmorChecker.isWearingFullGalaxySet(player)) {
                cir.setReturnValue(false);
            }
        }
    }
}
