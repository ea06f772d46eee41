/*
 * An AI goal that, whenever it is allowed to start, finds the nearest living entity that passes
 * CONDITIONS inside a box grown by radius around the mob. Starting the goal teleports the mob to
 * that entity, swings the main hand and passes negative infinity to EntityUtil.forceSetHealth.
 * Because m_8045_ returns false, the goal does not continue past its start.
 */
package net.mcreator.thebestsword.entity.goal;

import java.util.EnumSet;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.util.EntityUtil;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TeleportAndKillGoal extends Goal {

    private final Mob mob;
    private final Level level;
    private final double radius;
    private LivingEntity target;
    /**
     * The predicate drops every GalaxyEntityEntity before the nearest one is chosen, so such
     * entities are never picked as targets.
     */
    private static final TargetingConditions CONDITIONS =
            TargetingConditions.m_148352_()
                    .m_26883_(40.0)
                    .m_26888_(e -> !(e instanceof GalaxyEntityEntity))
                    .m_148355_()
                    .m_26893_();

    public TeleportAndKillGoal(Mob mob, double radius) {
        this.mob = mob;
        this.level = mob.m_9236_();
        this.radius = radius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The chosen entity is kept in the field because m_8056_ acts on it without searching
        // again.
        target = level.m_45963_(
                LivingEntity.class,
                CONDITIONS,
                mob,
                mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
                mob.m_20191_().m_82400_(radius)
        );

        // The search box surrounds the mob, so the mob itself is rejected in case it comes back as
        // the nearest match.
        if (target == null || target == mob) return false;
        // Players are rejected when either of these two checks is true.
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;
        if (target instanceof GalaxyEntityEntity) return false;

        // The goal may start only when the chosen target passes its m_6084_ check.
        return target.m_6084_();
    }

    @Override
    public void m_8056_() {
        // If m_8056_ runs without a successful m_8036_ first, the null target makes it do nothing.
        if (target == null) return;

        // The mob moves to the target's exact coordinates before it swings, so the swing and the
        // health call happen in place.
        mob.m_6021_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        mob.m_6674_(InteractionHand.MAIN_HAND);
        EntityUtil.forceSetHealth(target, Float.NEGATIVE_INFINITY);
    }

    @Override
    public boolean m_8045_() {
        // Always returning false means each strike needs a fresh search in m_8036_.
        return false;
    }
}
