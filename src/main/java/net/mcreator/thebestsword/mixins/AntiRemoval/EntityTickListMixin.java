package net.mcreator.thebestsword.mixins.AntiRemoval;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.ArmorChecker;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityTickList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EntityTickList.class, priority = Integer.MAX_VALUE)
public class EntityTickListMixin {

    @Inject(
            at = @At("HEAD"),
            method = "remove",
            cancellable = true
    )
    public void preventRemove(Entity entity, CallbackInfo ci) {
        // A cancelled remove keeps the entity in the tick list, so it keeps ticking. As in the
        // lookup and multimap guards, the removable flag lets it go.
        if (entity.getPersistentData().m_128471_("thebestsword_removable")) return;
        if (entity instanceof GalaxyEntityEntity ||
                (entity instanceof Player p && ArmorChecker.isWearingFullGalaxySet(p))) {
            ci.cancel();
        }
    }
}
