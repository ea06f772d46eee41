package net.mcreator.thebestsword.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class MovimentUtil {

    /**
     * Pushes the target horizontally away from the attacker, its horizontal movement becoming
     * strength long. With force its knockback resistance is ignored; otherwise the push shrinks by
     * that resistance, as vanilla knockback does. A target standing on the attacker has no
     * direction to go and is left as it is.
     */
    public static void forceAttackKnockback(Player attacker, LivingEntity target, double strength, boolean force) {
        if (!force) strength *= 1.0 - target.m_21133_(Attributes.f_22278_);

        double dx = target.m_20185_() - attacker.m_20185_();
        double dz = target.m_20189_() - attacker.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0E-4) return;

        target.m_20256_(new Vec3(dx / distance * strength, target.m_20184_().f_82480_, dz / distance * strength));
        // marks the entity so its new movement is sent to the clients
        target.f_19864_ = true;
    }
}
