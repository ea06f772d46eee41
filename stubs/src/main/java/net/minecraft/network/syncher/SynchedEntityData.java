// Stand-in for Minecraft 1.20.1's SynchedEntityData: an entity's synced values, their dirty flags and the owner told of changes.
package net.minecraft.network.syncher;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

import org.apache.commons.lang3.ObjectUtils;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    public final Entity f_135344_;
    public final Int2ObjectMap<DataItem<?>> f_135345_ = new Int2ObjectOpenHashMap<>();
    /**
     * Nothing here ever clears this or the item flags; vanilla clears them when it packs dirty
     * values to send.
     */
    public boolean f_135348_;

    public SynchedEntityData(Entity entity) {
        this.f_135344_ = entity;
    }

    /** Ids continue from the superclass's, so every accessor of an entity class has its own id. */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        int id;
        if (ENTITY_ID_POOL.containsKey(owner)) {
            id = ENTITY_ID_POOL.get(owner) + 1;
        } else {
            int parentId = 0;
            for (Class<?> c = owner; c != Entity.class; ) {
                c = c.getSuperclass();
                if (ENTITY_ID_POOL.containsKey(c)) {
                    parentId = ENTITY_ID_POOL.get(c) + 1;
                    break;
                }
            }
            id = parentId;
        }
        // No upper bound is checked here; vanilla rejects ids above 254 with an
        // IllegalArgumentException.
        ENTITY_ID_POOL.put(owner, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (f_135345_.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
        f_135345_.put(key.id(), new DataItem<>(key, value));
    }

    @SuppressWarnings("unchecked")
    public <T> DataItem<T> m_135379_(EntityDataAccessor<T> key) {
        return (DataItem<T>) f_135345_.get(key.id());
    }

    public <T> T m_135370_(EntityDataAccessor<T> key) {
        return m_135379_(key).m_135403_();
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        set(key, value, false);
    }

    public <T> void set(EntityDataAccessor<T> key, T value, boolean force) {
        DataItem<T> item = m_135379_(key);
        if (force || ObjectUtils.notEqual(value, item.m_135403_())) {
            item.m_135397_(value);
            f_135344_.m_7350_(key);
            item.m_135401_(true);
            f_135348_ = true;
        }
    }

    public static class DataItem<T> {
        private final EntityDataAccessor<T> accessor;
        private T value;
        private boolean dirty;

        public DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }

        public EntityDataAccessor<T> m_135396_() {
            return accessor;
        }

        public void m_135397_(T value) {
            this.value = value;
        }

        public T m_135403_() {
            return value;
        }

        public boolean isDirty() {
            return dirty;
        }

        public void m_135401_(boolean dirty) {
            this.dirty = dirty;
        }
    }
}
