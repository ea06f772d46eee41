/*
 * Keeps a per-thread flag that is true only while an action passed to one of the two perform
 * methods runs. The guarded collections and health manager in this package call checkAccess before
 * mutating. Other threads stay unprivileged.
 */
package net.mcreator.thebestsword.entity.anticheat;

import java.util.concurrent.Callable;

public class AccessChecker {

    // Per-thread flag marking code that runs inside a privileged action.
    private static final ThreadLocal<Boolean> PRIV = ThreadLocal.withInitial(() -> false);

    public static boolean checkAccess() {
        return PRIV.get();
    }

    public static void performPrivilegedAction(Runnable r) {
        boolean prev = PRIV.get();
        try {
            PRIV.set(true); r.run();
        } finally {
            // Restoring the saved value instead of false keeps an outer privileged call privileged
            // after a nested one returns.
            PRIV.set(prev);
        }
    }

    public static <T> T performPrivilegedActionResult(Callable<T> c) {
        boolean prev = PRIV.get();
        try {
            PRIV.set(true);
            return c.call();
        } catch (Exception e) {
            // Checked exceptions are wrapped so the method needs no throws clause, and the finally
            // block still restores the flag.
            throw new RuntimeException(e);
        } finally {
            PRIV.set(prev);
        }
    }
}
