// Stand-in for Minecraft 1.20.1's LevelAccessor: the type a spawn check receives.
package net.minecraft.world.level;

public interface LevelAccessor {
}
