/*
 * Cancels ChunkMap.removeEntity at its head for guarded entities, so the chunk map keeps them
 * after a removal request. An entity whose persistent data carries the thebestsword_removable flag
 * passes through untouched. The same guard recurs in the other removal hooks of this package.
 */
package net.mcreator.thebestsword.mixins.AntiRemoval;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.ArmorChecker;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Integer.MAX_VALUE is the largest priority an int can hold.
 */
@Mixin(value = ChunkMap.class, priority = Integer.MAX_VALUE)
public class ChunkMapMixin {

    @Inject(
            at = @At("HEAD"),
            method = "removeEntity",
            cancellable = true
    )
    private void preventRemove(Entity entity, CallbackInfo ci) {
        // Guarded entities are any GalaxyEntityEntity, and a Player only while ArmorChecker
        // reports the full set. The removable flag lets either go.
        if (entity.getPersistentData().m_128471_("thebestsword_removable")) return;
        if (entity instanceof GalaxyEntityEntity ||
                (entity instanceof Player p && ArmorChecker.isWearingFullGalaxySet(p))) {
            // Cancelling at HEAD skips the whole vanilla body, so none of the chunk map's removal
            // steps run.
            ci.cancel();
        }
    }
}
