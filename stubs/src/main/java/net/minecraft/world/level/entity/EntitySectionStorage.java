// Stand-in for Minecraft 1.20.1's EntitySectionStorage: sections keyed by SectionPos.m_175568_.
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class EntitySectionStorage<T extends EntityAccess> {
    private final Class<T> entityClass;
    private final Long2ObjectMap<EntitySection<T>> sections = new Long2ObjectOpenHashMap<>();

    public EntitySectionStorage(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public EntitySection<T> m_156895_(long key) {
        return sections.get(key);
    }

    public EntitySection<T> getOrCreateSection(long key) {
        // Vanilla also records the key and gives each new section a visibility; here the section
        // is only created.
        return sections.computeIfAbsent(key, k -> new EntitySection<>(entityClass));
    }

    public void remove(long key) {
        sections.remove(key);
    }
}
