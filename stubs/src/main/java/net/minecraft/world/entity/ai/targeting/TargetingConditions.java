// Stand-in for Minecraft 1.20.1's TargetingConditions: combat targeting by range and selector, never a creative or spectator player (the stand-in has no line of sight or invisibility).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private double range = -1.0;
    private Predicate<LivingEntity> selector = target -> true;

    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public TargetingConditions m_148355_() {
        return this;
    }

    public TargetingConditions m_26893_() {
        return this;
    }

    public boolean test(LivingEntity source, LivingEntity target) {
        if (source == target || !target.m_6084_() || !selector.test(target)) return false;
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;
        if (range < 0.0 || source == null) return true;
        double dx = source.m_20185_() - target.m_20185_(), dy = source.m_20186_() - target.m_20186_(), dz = source.m_20189_() - target.m_20189_();
        // Vanilla never lets the effective range drop below 2 blocks, while here a range under 2
        // is used as given.
        return dx * dx + dy * dy + dz * dz <= range * range;
    }
}
