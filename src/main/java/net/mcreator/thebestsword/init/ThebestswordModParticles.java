/*
 * On the client, pairs each of the three energy slash particle types with the provider factory of
 * its particle class when the particle provider event fires. Because registerSpriteSet is used,
 * each factory receives the sprite set loaded for its type, so sprite definitions named after
 * these types must exist.
 */
package net.mcreator.thebestsword.init;

import net.mcreator.thebestsword.client.particle.EnergySlashParticle2Particle;
import net.mcreator.thebestsword.client.particle.EnergySlashParticle3Particle;
import net.mcreator.thebestsword.client.particle.EnergySlashParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ThebestswordModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(ThebestswordModParticleTypes.ENERGY_SLASH_PARTICLE.get(), EnergySlashParticleParticle::provider);
		event.registerSpriteSet(ThebestswordModParticleTypes.ENERGY_SLASH_PARTICLE_2.get(), EnergySlashParticle2Particle::provider);
		event.registerSpriteSet(ThebestswordModParticleTypes.ENERGY_SLASH_PARTICLE_3.get(), EnergySlashParticle3Particle::provider);
	}
}
