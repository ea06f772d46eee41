// Stand-in for Minecraft 1.20.1's SoundSource: only what thebestsword uses.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
