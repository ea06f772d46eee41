// Stand-in for Minecraft 1.20.1's TransientEntitySectionManager: a client level's entity storage, keyed as the server's.
package net.minecraft.world.level.entity;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;

public class TransientEntitySectionManager<T extends EntityAccess> {
    private final LevelCallback<T> callbacks;
    public final EntityLookup<T> f_157637_ = new EntityLookup<>();
    public final EntitySectionStorage<T> f_157638_;

    public TransientEntitySectionManager(Class<T> entityClass, LevelCallback<T> callbacks) {
        this.callbacks = callbacks;
        this.f_157638_ = new EntitySectionStorage<>(entityClass);
    }

    public void addEntity(T entity) {
        f_157637_.add(entity);
        long key = SectionPos.m_175568_(entity.m_20183_());
        EntitySection<T> section = f_157638_.getOrCreateSection(key);
        section.add(entity);
        entity.setLevelCallback(new Callback(entity, key, section));
        callbacks.onTrackingStart(entity);
        callbacks.onTickingStart(entity);
    }

    public void m_157648_(long key, EntitySection<T> section) {
        if (section.isEmpty()) f_157638_.remove(key);
    }

    private class Callback implements EntityInLevelCallback {
        private final T entity;
        private long currentSectionKey;
        private EntitySection<T> currentSection;

        Callback(T entity, long key, EntitySection<T> section) {
            this.entity = entity;
            this.currentSectionKey = key;
            this.currentSection = section;
        }

        @Override
        public void onMove() {
            long key = SectionPos.m_175568_(entity.m_20183_());
            if (key == currentSectionKey) return;
            currentSection.remove(entity);
            m_157648_(currentSectionKey, currentSection);
            currentSection = f_157638_.getOrCreateSection(key);
            currentSection.add(entity);
            currentSectionKey = key;
        }

        @Override
        public void onRemove(Entity.RemovalReason reason) {
            currentSection.remove(entity);
            callbacks.onTickingEnd(entity);
            callbacks.onTrackingEnd(entity);
            callbacks.onDestroyed(entity);
            f_157637_.remove(entity);
            entity.setLevelCallback(EntityInLevelCallback.f_156799_);
            m_157648_(currentSectionKey, currentSection);
        }
    }
}
