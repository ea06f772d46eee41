/*
 * An AI goal that may always start and, each time its tick runs with m_5776_ false, counts up to
 * nextAttackTime and then smites. A smite spawns a lightning bolt on every other entity inside a
 * 4000-block cube centred on the mob and removes each one by several means. After each smite,
 * resetTimer draws a new delay.
 */
package net.mcreator.thebestsword.entity.goal;

import java.util.EnumSet;

import net.mcreator.thebestsword.util.EntityObliterator;
import net.mcreator.thebestsword.util.EntityUtil;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WorldSmiteGoal extends Goal {
    private final Mob mob;
    /**
     * Ticks counted since the last reset, compared against nextAttackTime.
     */
    private int timer = 0;
    private int nextAttackTime = 0;

    public WorldSmiteGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override public boolean m_8036_() {
        return true;
    }

    @Override public void m_8056_() {
        super.m_8056_();
        this.resetTimer();
    }

    @Override
    public void m_8037_() {
        // When m_5776_ is true the timer does not move, so smites happen only on ticks where it is
        // false.
        if(mob.m_9236_().m_5776_()) return;
        timer++;
        if(timer >= nextAttackTime) {
            doSmite();
            this.resetTimer();
        }
    }

    private void resetTimer() {
        this.timer = 0;
        // If m_188503_(1) gives 0, the delay is 1: the next tick raises timer from 0 to 1, which
        // meets it and smites again.
        this.nextAttackTime = 1 + mob.m_217043_().m_188503_(1);
    }

    // Strikes and wipes out every entity within 2000 blocks, sparing creative and spectator players
    // and lightning bolts, so the bolts of one smite are not struck again on the next.
    private void doSmite() {
        Level level = this.mob.m_9236_();
        // The box reaches 2000 blocks on each axis from the mob, and the null first argument
        // excludes no entity from the search.
        for (Entity e : level.m_45933_(null, new AABB(
                mob.m_20185_() - 2000, mob.m_20186_() - 2000, mob.m_20189_() - 2000,
                mob.m_20185_() + 2000, mob.m_20186_() + 2000, mob.m_20189_() + 2000))) {
            if (e == mob || e instanceof LightningBolt) continue;
            if (e instanceof Player p && (p.m_7500_() || p.m_5833_())) continue;

            // A bolt is spawned only when creation returns non-null; a null bolt does not stop the
            // removal steps below.
            LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
            if (bolt != null) {
                // The bolt is placed at the entity's position at the moment it is struck, before
                // the entity is moved away.
                bolt.m_20219_(e.m_20182_());
                level.m_7967_(bolt);
            }

            // Only living entities go through forceAbsoluteHealthZero and forceRemove. Every other
            // entity still gets the three steps below.
            if(e instanceof LivingEntity le) {
                EntityUtil.forceAbsoluteHealthZero(le);
                EntityUtil.forceRemove(le, Entity.RemovalReason.KILLED);
            }

            e.m_142687_(Entity.RemovalReason.DISCARDED);
            EntityObliterator.deleteEntity(e, mob.m_9236_(), true);
            // Once removed, the entity is also moved to 1e9 on every axis through EntityUtil.
            EntityUtil.forceSetPos(e, new Vec3(1e9, 1e9, 1e9));
        }
    }
}
