// Stand-in for Minecraft 1.20.1's CompoundTag: a map of named values (remove, putInt and putFloat are the mixin's targets).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void remove(String key) {
        tags.remove(key);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putFloat(String key, float value) {
        tags.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public int getInt(String key) {
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float getFloat(String key) {
        return tags.get(key) instanceof Number n ? n.floatValue() : 0f;
    }

    public boolean m_128471_(String key) {
        // Only putBoolean values count here; vanilla reads any nonzero number as true.
        return tags.get(key) instanceof Boolean b && b;
    }
}
