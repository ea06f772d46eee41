/*
 * Registers three particle types under the thebestsword namespace, each a SimpleParticleType that
 * carries no data beyond its type. This registration runs on both sides, while
 * ThebestswordModParticles ties each type to a client provider, so a type added here also needs an
 * entry there.
 */
package net.mcreator.thebestsword.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThebestswordModParticleTypes {

    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "thebestsword");
    public static final RegistryObject<SimpleParticleType> ENERGY_SLASH_PARTICLE = REGISTRY.register("energy_slash_particle", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> ENERGY_SLASH_PARTICLE_2 = REGISTRY.register("energy_slash_particle_2", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> ENERGY_SLASH_PARTICLE_3 = REGISTRY.register("energy_slash_particle_3", () -> new SimpleParticleType(false));
}
