// Stand-in for Minecraft 1.20.1's RandomStrollGoal: the stand-in has no navigation, so the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
