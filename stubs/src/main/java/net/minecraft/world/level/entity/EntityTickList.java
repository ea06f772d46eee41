// Stand-in for Minecraft 1.20.1's EntityTickList: the entities a level ticks (remove, m_156912_, is a mixin target).
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
    private final Int2ObjectMap<Entity> active = new Int2ObjectLinkedOpenHashMap<>();

    public void add(Entity entity) {
        active.put(entity.m_19879_(), entity);
    }

    public void m_156912_(Entity entity) {
        active.remove(entity.m_19879_());
    }

    public boolean contains(Entity entity) {
        return active.get(entity.m_19879_()) == entity;
    }

    /**
     * The copy allows nested calls here, unlike vanilla, which throws on a second concurrent
     * iteration.
     */
    public void forEach(Consumer<Entity> action) {
        List.copyOf(active.values()).forEach(action);
    }
}
