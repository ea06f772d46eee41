// Stand-in for Minecraft 1.20.1's EntitySection: the entities of one 16-block section (remove is a mixin target).
package net.minecraft.world.level.entity;

import net.minecraft.util.ClassInstanceMultiMap;

public class EntitySection<T extends EntityAccess> {
    public final ClassInstanceMultiMap<T> f_156827_;

    public EntitySection(Class<T> entityClass) {
        this.f_156827_ = new ClassInstanceMultiMap<>(entityClass);
    }

    public void add(T entity) {
        f_156827_.add(entity);
    }

    public boolean remove(T entity) {
        return f_156827_.remove(entity);
    }

    public boolean isEmpty() {
        return f_156827_.isEmpty();
    }
}
