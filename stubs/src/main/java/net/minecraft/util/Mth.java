// Stand-in for Minecraft 1.20.1's Mth: only what thebestsword and the stand-in host use.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float m_14154_(float value) {
        return Math.abs(value);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }
}
