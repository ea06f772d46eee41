// Stand-in for Minecraft 1.20.1's InteractionResult: only what the stand-in host uses.
package net.minecraft.world;

public enum InteractionResult {
    PASS
}
