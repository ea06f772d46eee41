// Stand-in for Minecraft 1.20.1's Pose: only what thebestsword and the stand-in host use.
package net.minecraft.world.entity;

public enum Pose {
    STANDING,
    DYING
}
