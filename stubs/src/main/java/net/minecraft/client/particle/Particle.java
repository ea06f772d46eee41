// Stand-in for Minecraft 1.20.1's Particle: position, motion, age and lifetime, ticked as vanilla (the stand-in has no blocks to collide with).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    public double x, y, z;
    public double f_107215_, f_107216_, f_107217_;
    public boolean f_107219_ = true;
    public int f_107224_;
    public int f_107225_;
    public float f_107226_;
    public float bbWidth = 0.6f;
    public float bbHeight = 1.8f;
    protected float friction = 0.98f;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.f_107225_ = (int) (4.0f / (random.m_188503_(1000) / 1000.0f * 0.9f + 0.1f));
    }

    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        x += f_107215_;
        y += f_107216_;
        z += f_107217_;
        f_107215_ *= friction;
        f_107216_ *= friction;
        f_107217_ *= friction;
    }

    protected void m_107250_(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    /** The stand-in has no light levels, so a particle is dark unless it says otherwise. */
    public int m_6355_(float partialTick) {
        return 0;
    }

    public abstract ParticleRenderType m_7556_();

    public void m_107274_() {
        removed = true;
    }

    public boolean m_107276_() {
        return !removed;
    }
}
