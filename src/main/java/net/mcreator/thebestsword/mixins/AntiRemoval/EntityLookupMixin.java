/*
 * Stops EntityLookup.remove for guarded entities, so they stay findable in the lookup. Guarded
 * means a GalaxyEntityEntity, or a Player wearing the full set per ArmorChecker, unless its
 * persistent data sets thebestsword_removable.
 */
package net.mcreator.thebestsword.mixins.AntiRemoval;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.ArmorChecker;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.EntityLookup;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EntityLookup.class, priority = Integer.MAX_VALUE)
public class EntityLookupMixin<T extends EntityAccess> {

    @Inject(
            at = @At("HEAD"),
            method = "remove",
            cancellable = true
    )
    public void preventRemoval(T entity, CallbackInfo ci) {
        // T is bounded only by EntityAccess, so the Entity pattern check must pass before
        // persistent data can be read. Other EntityAccess values are left alone.
        if (entity instanceof Entity target) {
            if (target.getPersistentData().m_128471_("thebestsword_removable")) {
                return;
            }

            if (target instanceof GalaxyEntityEntity) {
                ci.cancel();
            }

            if (target instanceof Player player &&
                    ArmorChecker.isWearingFullGalaxySet(player)) {
                ci.cancel();
            }
        }
    }
}
