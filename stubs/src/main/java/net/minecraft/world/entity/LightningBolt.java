// Stand-in for Minecraft 1.20.1's LightningBolt: an entity that marks where lightning struck (the stand-in draws and burns nothing).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    /** The stand-in's bolts hurt and burn nothing either way. */
    public void m_20874_(boolean visualOnly) {
    }
}
