// Stand-in for Minecraft 1.20.1's ParticleTypes: only the two vanilla particles thebestsword sends.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123797_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123766_ = new SimpleParticleType(false);
}
