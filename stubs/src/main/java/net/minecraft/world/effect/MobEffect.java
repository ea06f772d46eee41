// Stand-in for Minecraft 1.20.1's MobEffect: an effect's identity.
package net.minecraft.world.effect;

public class MobEffect {
}
