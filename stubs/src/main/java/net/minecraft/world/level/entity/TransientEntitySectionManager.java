// Stand-in for Minecraft 1.20.1's TransientEntitySectionManager: a client level's entity storage, keyed as the server's.
package net.minecraft.world.level.entity;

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
        entity.setLevelCallback(new Callback(entity));
        callbacks.onTrackingStart(entity);
        // Ticking always starts here, while vanilla starts it only when the section is ticking or
        // the entity always ticks, and ends it on removal under the same test.
        callbacks.onTickingStart(entity);
    }

    public void m_157648_(long key, EntitySection<T> section) {
        if (section.isEmpty()) f_157638_.remove(key);
    }

    private class Callback extends SectionCallback<T> {
        Callback(T entity) {
            super(entity, f_157638_);
        }

        @Override
        protected void removeSectionIfEmpty(long key, EntitySection<T> section) {
            m_157648_(key, section);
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
