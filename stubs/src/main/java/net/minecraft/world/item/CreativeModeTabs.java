// Stand-in for Minecraft 1.20.1's CreativeModeTabs: two vanilla tabs, empty in the stand-in, registered at bootstrap.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.f_279569_, new ResourceLocation("combat"));
    public static final ResourceKey<CreativeModeTab> f_256731_ = ResourceKey.create(Registries.f_279569_, new ResourceLocation("spawn_eggs"));

    public static void bootstrap() {
        register(COMBAT, "itemGroup.combat");
        register(f_256731_, "itemGroup.spawnEggs");
    }

    private static void register(ResourceKey<CreativeModeTab> key, String title) {
        // Vanilla's bootstrap registers each tab once, while this skips a key already in the
        // registry, so a repeated bootstrap adds nothing.
        if (BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location()) == null) {
            BuiltInRegistries.CREATIVE_MODE_TAB.register(key.location(), CreativeModeTab.builder().m_257941_(Component.m_237115_(title)).m_257652_());
        }
    }
}
