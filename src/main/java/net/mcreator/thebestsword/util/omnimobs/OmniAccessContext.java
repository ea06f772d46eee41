/*
 * Keeps an access flag per thread: allow and deny set it for the calling thread only, and allowed
 * reads it.
 */
package net.mcreator.thebestsword.util.omnimobs;

public final class OmniAccessContext {
    // Per-thread flag telling whether access is currently permitted
    private static final ThreadLocal<Boolean> ALLOW = ThreadLocal.withInitial(() -> false);

    public static void allow() {
        ALLOW.set(true);
    }

    public static void deny() {
        ALLOW.set(false);
    }

    /**
     * Returns false on any thread that has not called allow.
     */
    public static boolean allowed() {
        return ALLOW.get();
    }
}
