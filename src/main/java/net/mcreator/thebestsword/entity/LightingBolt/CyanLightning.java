/*
 * A lightning bolt entity that carries an RGB colour in synced entity data, so the value set on
 * one side can be read back through getColour. The colour entry is registered with a cyan default
 * in m_8097_, and the constructor writes the same cyan again through setColour.
 */
package net.mcreator.thebestsword.entity.LightingBolt;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class CyanLightning extends LightningBolt {

    private static final EntityDataAccessor<Vector3f> COLOUR =
            SynchedEntityData.m_135353_(CyanLightning.class, EntityDataSerializers.f_268676_);

    public CyanLightning(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        // The 0-255 input (0, 255, 255) is divided by 255 to (0, 1, 1), matching the default
        // registered in m_8097_.
        this.setColour(0f, 255f, 255f);
        this.m_20874_(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default is already in the 0-1 range, unlike setColour's arguments, which are divided
        // by 255.
        this.f_19804_.m_135372_(COLOUR, new Vector3f(0f, 1f, 1f));
    }

    // Takes 0-255 channel values and stores them normalised to 0-1.
    public void setColour(float r, float g, float b) {
        this.f_19804_.m_135381_(COLOUR, new Vector3f(r / 255f, g / 255f, b / 255f));
    }

    public Vector3f getColour() {
        // Returns the stored 0-1 vector, so a colour set as (255, 128, 0) reads back as about (1,
        // 0.502, 0).
        return this.f_19804_.m_135370_(COLOUR);
    }
}
