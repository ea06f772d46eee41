// Stand-in for Forge 47's ForgeRegistry: a vanilla registry seen through Forge's interface.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Extends vanilla Registry, which Forge's ForgeRegistry does not.
 */
public class ForgeRegistry<V> extends Registry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        super(key);
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getKey(V value) {
        return super.getKey(value);
    }

    @Override
    public V getValue(ResourceLocation id) {
        return get(id);
    }
}
