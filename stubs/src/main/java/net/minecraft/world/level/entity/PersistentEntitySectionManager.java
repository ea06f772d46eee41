// Stand-in for Minecraft 1.20.1's PersistentEntitySectionManager: a server level's entity storage, added to and removed from by vanilla's steps.
package net.minecraft.world.level.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.Entity;

public class PersistentEntitySectionManager<T extends EntityAccess> {
    public final Set<UUID> f_157491_ = new HashSet<>();
    private final LevelCallback<T> callbacks;
    public final EntityLookup<T> f_157494_ = new EntityLookup<>();
    public final EntitySectionStorage<T> f_157495_;

    public PersistentEntitySectionManager(Class<T> entityClass, LevelCallback<T> callbacks) {
        this.callbacks = callbacks;
        this.f_157495_ = new EntitySectionStorage<>(entityClass);
    }

    public boolean addNewEntity(T entity) {
        // This stub's addNewEntity does the same as addNewEntityWithoutEvent, while Forge's
        // addNewEntity first posts an EntityJoinLevelEvent and adds nothing if it is cancelled.
        return addEntity(entity);
    }

    public boolean addNewEntityWithoutEvent(T entity) {
        return addEntity(entity);
    }

    private boolean addEntity(T entity) {
        if (!f_157491_.add(entity.m_20148_())) return false;
        entity.setLevelCallback(new Callback(entity));
        callbacks.onCreated(entity);
        // This stub always starts tracking and ticking, and always stops both on removal, while
        // vanilla does each only as the visibility of the section's chunk allows.
        startTracking(entity);
        startTicking(entity);
        return true;
    }

    void startTicking(T entity) {
        callbacks.onTickingStart(entity);
    }

    void stopTicking(T entity) {
        callbacks.onTickingEnd(entity);
    }

    void startTracking(T entity) {
        f_157494_.add(entity);
        callbacks.onTrackingStart(entity);
    }

    void stopTracking(T entity) {
        callbacks.onTrackingEnd(entity);
        f_157494_.remove(entity);
    }

    public void m_157509_(long key, EntitySection<T> section) {
        if (section.isEmpty()) f_157495_.remove(key);
    }

    private class Callback extends SectionCallback<T> {
        Callback(T entity) {
            super(entity, f_157495_);
        }

        @Override
        protected void removeSectionIfEmpty(long key, EntitySection<T> section) {
            m_157509_(key, section);
        }

        @Override
        public void onRemove(Entity.RemovalReason reason) {
            currentSection.remove(entity);
            stopTicking(entity);
            stopTracking(entity);
            if (reason.m_146965_()) callbacks.onDestroyed(entity);
            f_157491_.remove(entity.m_20148_());
            entity.setLevelCallback(EntityInLevelCallback.f_156799_);
            m_157509_(currentSectionKey, currentSection);
        }
    }
}
