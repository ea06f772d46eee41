/*
 * Holds one health value per GalaxyEntityEntity in a weak-keyed map, so an entry can drop once the
 * entity is otherwise unreferenced. Anyone may read or seed it with add, but update and setHealth
 * write only inside an AccessChecker privileged action.
 */
package net.mcreator.thebestsword.entity.anticheat;

import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;

public class HealthManager {
    private static final Map<GalaxyEntityEntity, Float> HEALTH = new WeakHashMap<>();
    public static void add(GalaxyEntityEntity b, float max) {HEALTH.putIfAbsent(b, max);}
    public static float get(GalaxyEntityEntity b, float fallback) {return HEALTH.getOrDefault(b, fallback);}
    public static void update(GalaxyEntityEntity b, float v) {if(AccessChecker.checkAccess()) HEALTH.put(b, v);}

    public static void setHealth(GalaxyEntityEntity b, float v) {
        // Negative input is clamped, so -5 is stored as 0 and isAlive then returns false.
        if(AccessChecker.checkAccess()) HEALTH.put(b, Math.max(0f, v));
    }

    public static boolean isAlive(GalaxyEntityEntity b) {
        // An entity never passed to add counts as alive, because the Float.MAX_VALUE default is
        // above 0.
        return HEALTH.getOrDefault(b, Float.MAX_VALUE) > 0f;
    }
}
