// Stand-in for Minecraft 1.20.1's LevelChunk: the stand-in keeps no chunks, so one only names what a level unloads.
package net.minecraft.world.level.chunk;

public class LevelChunk {
}
