// Stand-in for the callback vanilla's two entity section managers each give their entities: keeps the entity in the section it stands in.
package net.minecraft.world.level.entity;

import net.minecraft.core.SectionPos;

abstract class SectionCallback<T extends EntityAccess> implements EntityInLevelCallback {
    protected final T entity;
    private final EntitySectionStorage<T> storage;
    protected long currentSectionKey;
    protected EntitySection<T> currentSection;

    SectionCallback(T entity, EntitySectionStorage<T> storage) {
        this.entity = entity;
        this.storage = storage;
        this.currentSectionKey = SectionPos.m_175568_(entity.m_20183_());
        this.currentSection = storage.getOrCreateSection(currentSectionKey);
        this.currentSection.add(entity);
    }

    protected abstract void removeSectionIfEmpty(long key, EntitySection<T> section);

    @Override
    public void onMove() {
        long key = SectionPos.m_175568_(entity.m_20183_());
        // Only the section changes here, while vanilla's callbacks also start or stop tracking and
        // ticking when the new section's chunk status differs from the old one.
        if (key == currentSectionKey) return;
        currentSection.remove(entity);
        removeSectionIfEmpty(currentSectionKey, currentSection);
        currentSection = storage.getOrCreateSection(key);
        currentSection.add(entity);
        currentSectionKey = key;
    }
}
