// Stand-in for Minecraft 1.20.1's BlockPos: integer coordinates packed into a long as vanilla does.
package net.minecraft.core;

import net.minecraft.util.Mth;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
    }

    public long m_121878_() {
        return ((long) x & 67108863L) << 38 | ((long) y & 4095L) | ((long) z & 67108863L) << 12;
    }
}
