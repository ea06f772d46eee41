// Stand-in for Minecraft 1.20.1's MobSpawnType: only what thebestsword and the stand-in host use.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    SPAWN_EGG
}
