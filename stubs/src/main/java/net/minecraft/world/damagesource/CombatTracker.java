// Stand-in for Minecraft 1.20.1's CombatTracker: the stand-in records no combat history.
package net.minecraft.world.damagesource;

public class CombatTracker {
}
