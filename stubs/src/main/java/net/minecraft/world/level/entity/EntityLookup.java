// Stand-in for Minecraft 1.20.1's EntityLookup: a level's entities by id and by UUID (remove is a mixin target).
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EntityLookup<T extends EntityAccess> {
    public final Int2ObjectMap<T> f_156807_ = new Int2ObjectLinkedOpenHashMap<>();
    public final Map<UUID, T> f_156808_ = new HashMap<>();

    public void add(T entity) {
        // Vanilla also logs a warning when it drops an entity with a duplicate UUID; here it is
        // skipped silently.
        if (f_156808_.containsKey(entity.m_20148_())) return;
        f_156808_.put(entity.m_20148_(), entity);
        f_156807_.put(entity.m_19879_(), entity);
    }

    public void remove(T entity) {
        f_156808_.remove(entity.m_20148_());
        f_156807_.remove(entity.m_19879_());
    }

    public T getEntity(int id) {
        return f_156807_.get(id);
    }

    public T getEntity(UUID uuid) {
        return f_156808_.get(uuid);
    }
}
