// Stand-in for Minecraft 1.20.1's MobEffects: only what thebestsword uses (Resistance).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19606_ = new MobEffect();
}
