/*
 * Entry point that Forge builds when it loads the mod: it takes the mod event bus, attaches each
 * of the mod's deferred registers to it, and then registers the one network message.
 */
package net.mcreator.thebestsword;

import net.mcreator.thebestsword.init.ThebestswordModAttributes;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.mcreator.thebestsword.init.ThebestswordModItems;
import net.mcreator.thebestsword.init.ThebestswordModParticleTypes;
import net.mcreator.thebestsword.init.ThebestswordModTabs;
import net.mcreator.thebestsword.network.NetworkHandler;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("thebestsword")
public class ThebestswordMod {

    public ThebestswordMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // A deferred register only fills its entries when the bus fires the registry events, so
        // each one has to be attached here in the constructor, before those events run.
        ThebestswordModItems.REGISTRY.register(bus);
        ThebestswordModEntities.REGISTRY.register(bus);
        ThebestswordModTabs.REGISTRY.register(bus);
        ThebestswordModParticleTypes.REGISTRY.register(bus);
        ThebestswordModAttributes.ATTRIBUTES.register(bus);

        // This must run before any message is sent, because the message only gets its
        // discriminator here.
        NetworkHandler.register();
    }
}
