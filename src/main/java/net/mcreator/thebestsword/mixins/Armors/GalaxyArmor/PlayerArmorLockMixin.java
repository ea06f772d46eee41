/*
 * Keeps GalaxyPlayerHealthController's lock in step with the player's armor. At the head of every
 * Player tick, unless the level's f_46443_ flag is set, the four armor items are compared with the
 * Galaxy set and the player is locked or unlocked to match. The health, sync and attribute hooks
 * in this package all key off that lock.
 */
package net.mcreator.thebestsword.mixins.Armors.GalaxyArmor;

import net.mcreator.thebestsword.init.ThebestswordModItems;
import net.mcreator.thebestsword.util.HealthControllers.GalaxyPlayerHealthController;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerArmorLockMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void checkArmorLock(CallbackInfo ci) {
        Player player = (Player) (Object) this;

        if (player.m_9236_().f_46443_) return;

        // lock and unlock are called only on a change. Taking off the boots makes the next tick
        // see false while locked, so unlock is called once; later ticks find the player unlocked
        // and do nothing.
        if (hasFullGalaxyArmor(player)) {
            if (!GalaxyPlayerHealthController.isLocked(player)) {
                GalaxyPlayerHealthController.lock(player);
            }
        } else {
            if (GalaxyPlayerHealthController.isLocked(player)) {
                GalaxyPlayerHealthController.unlock(player);
            }
        }
    }

    private boolean hasFullGalaxyArmor(Player player) {
        ItemStack head = player.m_150109_().m_36052_(3);
        ItemStack chest = player.m_150109_().m_36052_(2);
        ItemStack legs = player.m_150109_().m_36052_(1);
        ItemStack feet = player.m_150109_().m_36052_(0);

        // Each slot must be non-empty by m_41619_ and hold exactly the registered item; && stops
        // at the first slot that fails.
        return !head.m_41619_() && head.m_41720_() == ThebestswordModItems.GALAXY_ARMOR_HELMET.get() &&
                !chest.m_41619_() && chest.m_41720_() == ThebestswordModItems.GALAXY_ARMOR_CHESTPLATE.get() &&
                !legs.m_41619_() && legs.m_41720_() == ThebestswordModItems.GALAXY_ARMOR_LEGGINGS.get() &&
                !feet.m_41619_() && feet.m_41720_() == ThebestswordModItems.GALAXY_ARMOR_BOOTS.get();
    }
}
