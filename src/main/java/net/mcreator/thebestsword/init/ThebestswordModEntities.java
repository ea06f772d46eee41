/*
 * Declares the mod's two entity types in a deferred register and, on the mod bus, gives the boss
 * type its default attributes. The register must already be attached to the mod bus before
 * GALAXY_ENTITY.get() can work, and registerAttributes depends on that because it runs after
 * registration.
 */
package net.mcreator.thebestsword.init;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.entity.LightingBolt.CyanLightning;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThebestswordModEntities {

    /**
     * Every entry is registered under the namespace thebestsword, and the names that LoadTest
     * looks up depend on that.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thebestsword");
    /**
     * The client builds the boss from Forge's spawn message through the SpawnEntity constructor.
     */
    public static final RegistryObject<EntityType<GalaxyEntityEntity>> GALAXY_ENTITY = REGISTRY.register("galaxy_entity", () -> EntityType.Builder.<GalaxyEntityEntity>m_20704_(GalaxyEntityEntity::new, MobCategory.MONSTER).setCustomClientFactory(GalaxyEntityEntity::new).m_20699_(0.6f, 1.8f).m_20712_("galaxy_entity"));
    /**
     * The bolt uses category MISC and sets neither a custom client factory nor a size, unlike the
     * boss above.
     */
    public static final RegistryObject<EntityType<CyanLightning>> CYAN_LIGHTNING = REGISTRY.register("cyan_lightning", () -> EntityType.Builder.<CyanLightning>m_20704_(CyanLightning::new, MobCategory.MISC).m_20712_("cyan_lightning"));

    /**
     * LoadTest checks that DefaultAttributes holds an entry for the boss type, and only this
     * handler supplies it.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The values come from the boss class's builder, and LoadTest expects 1024 for
        // Attributes.f_22276_ and 0.3 for f_22279_ on a fresh boss.
        event.put(GALAXY_ENTITY.get(), GalaxyEntityEntity.createAttributes().m_22265_());
    }
}
