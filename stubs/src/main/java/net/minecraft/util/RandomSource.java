// Stand-in for Minecraft 1.20.1's RandomSource: only what thebestsword and the stand-in host use.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    static RandomSource create() {
        Random random = new Random();
        return random::nextInt;
    }
}
