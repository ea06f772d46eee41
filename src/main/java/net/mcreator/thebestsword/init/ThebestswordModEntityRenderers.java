/*
 * Binds renderer factories to the mod's two entity types, only on the client because the mod-bus
 * subscriber is limited to Dist.CLIENT. Each constructor reference is stored as a factory that the
 * game calls later to build the renderer, so no renderer is created inside this handler.
 */
package net.mcreator.thebestsword.init;

import net.mcreator.thebestsword.client.renderer.CyanLightningRenderer;
import net.mcreator.thebestsword.client.renderer.GalaxyEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ThebestswordModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() runs when the event fires, after both entity types have been registered.
		event.registerEntityRenderer(ThebestswordModEntities.GALAXY_ENTITY.get(), GalaxyEntityRenderer::new);
		event.registerEntityRenderer(ThebestswordModEntities.CYAN_LIGHTNING.get(), CyanLightningRenderer::new);
	}
}
