/*
 * Registers the mod's eight items through one DeferredRegister under the thebestsword namespace:
 * three swords, one spawn egg and four galaxy armor pieces. Each supplier runs only when Forge
 * fires item registration, so constructors such as BedrockSwordItem's are not called when this
 * class loads. Other classes reach these items through get(), which resolves only after that
 * registration.
 */
package net.mcreator.thebestsword.init;

import net.mcreator.thebestsword.item.BedrockSwordItem;
import net.mcreator.thebestsword.item.GalaxyArmorItem;
import net.mcreator.thebestsword.item.VoidSwordItem;
import net.mcreator.thebestsword.item.XilomboSwordItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThebestswordModItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "thebestsword");
    public static final RegistryObject<Item> XILOMBO_SWORD = REGISTRY.register("xilombo_sword", () -> new XilomboSwordItem());
    public static final RegistryObject<Item> VOID_SWORD = REGISTRY.register("void_sword", () -> new VoidSwordItem());
    public static final RegistryObject<Item> BEDROCK_SWORD = REGISTRY.register("bedrock_sword", () -> new BedrockSwordItem());
    /**
     * The entity type is handed over as its RegistryObject, not a resolved type, so the egg can be
     * built without reading GALAXY_ENTITY during item registration; the two int arguments go to
     * ForgeSpawnEggItem unchanged.
     */
    public static final RegistryObject<Item> GALAXY_ENTITY_SPAWN_EGG = REGISTRY.register("galaxy_entity_spawn_egg", () -> new ForgeSpawnEggItem(ThebestswordModEntities.GALAXY_ENTITY, -10092391, -3407668, new Item.Properties()));
    /**
     * The four armor pieces come from nested classes of GalaxyArmorItem, one per slot.
     */
    public static final RegistryObject<Item> GALAXY_ARMOR_HELMET = REGISTRY.register("galaxy_armor_helmet", () -> new GalaxyArmorItem.Helmet());
    public static final RegistryObject<Item> GALAXY_ARMOR_CHESTPLATE = REGISTRY.register("galaxy_armor_chestplate", () -> new GalaxyArmorItem.Chestplate());
    public static final RegistryObject<Item> GALAXY_ARMOR_LEGGINGS = REGISTRY.register("galaxy_armor_leggings", () -> new GalaxyArmorItem.Leggings());
    public static final RegistryObject<Item> GALAXY_ARMOR_BOOTS = REGISTRY.register("galaxy_armor_boots", () -> new GalaxyArmorItem.Boots());
}
