// Stand-in for Minecraft 1.20.1's DamageSources: the damage sources thebestsword and the stand-in host make, with vanilla's tags.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Vanilla builds one per level from registries; this stub shares one static instance with fixed
 * tags.
 */
public class DamageSources {
    public static final DamageSources INSTANCE = new DamageSources();
    private static final DamageType MOB_ATTACK = new DamageType("mob", Set.of());
    private static final DamageType PLAYER_ATTACK = new DamageType("player", Set.of());
    private static final DamageType GENERIC_KILL = new DamageType("genericKill", Set.of(DamageTypeTags.BYPASSES_ARMOR, DamageTypeTags.f_268437_, DamageTypeTags.f_268630_, DamageTypeTags.f_268413_));

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(MOB_ATTACK, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(PLAYER_ATTACK, player);
    }

    public DamageSource genericKill() {
        return new DamageSource(GENERIC_KILL, null);
    }
}
