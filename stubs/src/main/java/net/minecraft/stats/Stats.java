// Stand-in for Minecraft 1.20.1's Stats: only what thebestsword uses.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final StatType<ResourceLocation> f_12988_ = new StatType<>();
    public static final ResourceLocation f_12930_ = new ResourceLocation("damage_dealt_resisted");
    public static final ResourceLocation f_12934_ = new ResourceLocation("damage_resisted");
}
