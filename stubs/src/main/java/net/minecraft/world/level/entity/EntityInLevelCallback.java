// Stand-in for Minecraft 1.20.1's EntityInLevelCallback: how an entity tells its storage that it moved or left.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;

public interface EntityInLevelCallback {
    EntityInLevelCallback f_156799_ = new EntityInLevelCallback() {
        @Override
        public void onMove() {
        }

        @Override
        public void onRemove(Entity.RemovalReason reason) {
        }
    };

    void onMove();

    void onRemove(Entity.RemovalReason reason);
}
