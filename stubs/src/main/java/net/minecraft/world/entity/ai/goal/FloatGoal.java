// Stand-in for Minecraft 1.20.1's FloatGoal: the stand-in has no movement or looking to drive, so the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
