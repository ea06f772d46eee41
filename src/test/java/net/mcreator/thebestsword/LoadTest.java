/*
 * Loads the mod once before all tests and then only reads the shared registries that load filled.
 * One test checks that every item, entity type, attribute, particle type and the creative tab are
 * present and that the boss gets its default attributes. The other checks which items each
 * creative tab shows, and in what order.
 */
package net.mcreator.thebestsword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.mcreator.thebestsword.init.ThebestswordModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {

    @BeforeAll
    static void load() {
        // The registries are filled here, once, and each test only reads them.
        ModLoader.loadMods();
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("thebestsword", path);
    }

    @Test
    void theHostLoadsTheModAndItsRegistries() {
        // The loader returns the loaded mods keyed by id, and the entry for thebestsword must be
        // the class annotated with @Mod.
        assertInstanceOf(ThebestswordMod.class, ModLoader.loadMods().get("thebestsword"));
        // Each name is a path in the thebestsword namespace built by id(), and a missing one fails
        // with its own name as the message.
        for (String item : List.of("xilombo_sword", "void_sword", "bedrock_sword", "galaxy_entity_spawn_egg",
                "galaxy_armor_helmet", "galaxy_armor_chestplate", "galaxy_armor_leggings", "galaxy_armor_boots")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(id(item)), item);
        }
        // The register object has to resolve to the very instance that the Forge registry holds
        // under the same name.
        assertEquals(ThebestswordModEntities.GALAXY_ENTITY.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("galaxy_entity")));
        assertEquals(ThebestswordModEntities.CYAN_LIGHTNING.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("cyan_lightning")));
        for (String attribute : List.of("bedrock_damage", "void_damage", "galaxy_damage")) {
            assertNotNull(ForgeRegistries.ATTRIBUTES.getValue(id(attribute)), attribute);
        }
        for (String particle : List.of("energy_slash_particle", "energy_slash_particle_2", "energy_slash_particle_3")) {
            assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(id(particle)), particle);
        }
        // The tab is looked up in the vanilla built-in registry, not in a Forge one.
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("the_best_sword")));

        // A boss in a fresh server level should read the defaults that registerAttributes
        // supplied, here 1024 and 0.3.
        GalaxyEntityEntity boss = ThebestswordModEntities.GALAXY_ENTITY.get().m_20615_(new net.minecraft.server.level.ServerLevel());
        assertNotNull(DefaultAttributes.getSupplier(ThebestswordModEntities.GALAXY_ENTITY.get()));
        assertEquals(1024.0, boss.m_21133_(Attributes.f_22276_));
        assertEquals(0.3, boss.m_21133_(Attributes.f_22279_));
    }

    @Test
    void creativeTabsShowTheModsItems() {
        // The tab is checked for its shown name, its icon and the exact order of its items: the
        // three swords first, then the four armor pieces from helmet to boots.
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("the_best_sword"));
        assertEquals("The Best Sword", tab.getDisplayName().getString());
        assertEquals(ThebestswordModItems.XILOMBO_SWORD.get(), tab.getIconItem().m_41720_());
        assertEquals(List.of(ThebestswordModItems.XILOMBO_SWORD.get(), ThebestswordModItems.VOID_SWORD.get(), ThebestswordModItems.BEDROCK_SWORD.get(),
                ThebestswordModItems.GALAXY_ARMOR_HELMET.get(), ThebestswordModItems.GALAXY_ARMOR_CHESTPLATE.get(),
                ThebestswordModItems.GALAXY_ARMOR_LEGGINGS.get(), ThebestswordModItems.GALAXY_ARMOR_BOOTS.get()), items(tab));

        // The spawn egg must show up in the vanilla spawn_eggs tab and nowhere else here, and the
        // combat tab must list nothing at all.
        assertEquals(List.of(ThebestswordModItems.GALAXY_ENTITY_SPAWN_EGG.get()), items(BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation("spawn_eggs"))));
        assertEquals(List.of(), items(BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation("combat"))));
    }

    private static List<Item> items(CreativeModeTab tab) {
        // Each stack is mapped to its item so that lists compare by item and ignore stack counts.
        return tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
    }
}
