package net.mcreator.thebestsword.util.HurtDeathAndRemove;

import net.mcreator.thebestsword.util.EntityUtil;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DeathUtil {

    /**
     * Health goes to 0 through EntityUtil's fallbacks, so a setHealth that is blocked does not stop
     * it, and the entity is then removed as killed.
     */
    public static void forceDeath(LivingEntity entity) {
        EntityUtil.forceSetHealth(entity, 0);
        EntityUtil.forceRemove(entity, Entity.RemovalReason.KILLED);
    }
}
