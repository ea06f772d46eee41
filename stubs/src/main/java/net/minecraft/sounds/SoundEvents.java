// Stand-in for Minecraft 1.20.1's SoundEvents: only what thebestsword uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12316_ = new SoundEvent(new ResourceLocation("entity.player.attack.strong"));
    public static final SoundEvent f_11675_ = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
}
