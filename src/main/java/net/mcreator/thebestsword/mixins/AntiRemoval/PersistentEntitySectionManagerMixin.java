/*
 * Blocks two steps of PersistentEntitySectionManager for guarded entities. stopTicking and
 * stopTracking are each cancelled at their head when the entity is a GalaxyEntityEntity or a
 * Player wearing the full set according to ArmorChecker. Both handlers run the same checks in the
 * same order, testing the thebestsword_removable persistent-data flag first so a flagged entity
 * always reaches the vanilla code. Together with the lookup, section and tick-list guards, this
 * means an entity the manager would drop keeps ticking and being tracked.
 */
package net.mcreator.thebestsword.mixins.AntiRemoval;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.ArmorChecker;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PersistentEntitySectionManager.class, priority = Integer.MAX_VALUE)
public class PersistentEntitySectionManagerMixin {

    /**
     * Cancelling here leaves the entity's ticking state as it was, since nothing in the vanilla
     * body runs.
     */
    @Inject(
            at = @At("HEAD"),
            method = "stopTicking",
            cancellable = true
    )
    public <T extends EntityAccess> void preventStopTicking(T entity, CallbackInfo ci) {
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

    /**
     * Same guard as stopTicking. A change to who is protected must be made in both handlers to
     * keep them in step.
     */
    @Inject(
            at = @At("HEAD"),
            method = "stopTracking",
            cancellable = true
    )
    public <T extends EntityAccess> void preventStopTracking(T entity, CallbackInfo ci) {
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
