// Stand-in for Minecraft 1.20.1's SectionPos: the 16-block section key vanilla's entity storage uses.
package net.minecraft.core;

public class SectionPos {
    public static long m_175568_(BlockPos pos) {
        return asLong(pos.x() >> 4, pos.y() >> 4, pos.z() >> 4);
    }

    public static long asLong(int x, int y, int z) {
        return ((long) x & 4194303L) << 42 | ((long) y & 1048575L) | ((long) z & 4194303L) << 20;
    }
}
