// Stand-in for Minecraft 1.20.1's Util: only what thebestsword uses.
package net.minecraft;

public class Util {
    /** Outside a development environment vanilla only logs the error; so does the stand-in. */
    public static void m_200890_(String message, Throwable error) {
        System.err.println(message + ": " + error);
    }
}
