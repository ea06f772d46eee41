// Stand-in for Minecraft 1.20.1's ClassInstanceMultiMap: instances listed under every class key they belong to.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassInstanceMultiMap<T> {
    public final Map<Class<?>, List<T>> f_13527_ = new HashMap<>();
    private final List<T> allInstances = new ArrayList<>();

    public ClassInstanceMultiMap(Class<T> baseClass) {
        this.f_13527_.put(baseClass, allInstances);
    }

    public boolean add(T value) {
        boolean added = false;
        for (Map.Entry<Class<?>, List<T>> entry : f_13527_.entrySet()) {
            if (entry.getKey().isInstance(value)) added |= entry.getValue().add(value);
        }
        return added;
    }

    public boolean remove(Object value) {
        boolean removed = false;
        for (Map.Entry<Class<?>, List<T>> entry : f_13527_.entrySet()) {
            if (entry.getKey().isInstance(value)) removed |= entry.getValue().remove(value);
        }
        return removed;
    }

    public boolean contains(Object value) {
        // Vanilla searches by the value's class, registering that key, and throws for values
        // outside the base class; this stub just returns false for them.
        return allInstances.contains(value);
    }

    public boolean isEmpty() {
        return allInstances.isEmpty();
    }
}
