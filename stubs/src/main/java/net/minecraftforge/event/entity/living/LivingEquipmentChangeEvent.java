// Stand-in for Forge 47's LivingEquipmentChangeEvent: only what thebestsword uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEquipmentChangeEvent extends Event {
    private final LivingEntity entity;

    public LivingEquipmentChangeEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
