/*
 * Creates the mod's own creative tab and adds the spawn egg to one vanilla tab. The tab is a
 * deferred registry entry whose builder receives a Component built from the item_group key, a
 * supplier making an ItemStack of XILOMBO_SWORD, and a lambda that adds the three swords and four
 * armor pieces; the spawn egg is not in that list. The event handler places the egg by checking
 * each tab's contents event on the mod bus.
 */
package net.mcreator.thebestsword.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThebestswordModTabs {

    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "thebestsword");
    /**
     * Each get() on an item sits inside a lambda, so no item entry is resolved while this static
     * field initializes.
     */
    public static final RegistryObject<CreativeModeTab> THE_BEST_SWORD = REGISTRY.register("the_best_sword", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.thebestsword.the_best_sword")).m_257737_(() -> new ItemStack(ThebestswordModItems.XILOMBO_SWORD.get())).m_257501_((parameters, tabData) -> {
        tabData.m_246326_(ThebestswordModItems.XILOMBO_SWORD.get());
        tabData.m_246326_(ThebestswordModItems.VOID_SWORD.get());
        tabData.m_246326_(ThebestswordModItems.BEDROCK_SWORD.get());
        tabData.m_246326_(ThebestswordModItems.GALAXY_ARMOR_HELMET.get());
        tabData.m_246326_(ThebestswordModItems.GALAXY_ARMOR_CHESTPLATE.get());
        tabData.m_246326_(ThebestswordModItems.GALAXY_ARMOR_LEGGINGS.get());
        tabData.m_246326_(ThebestswordModItems.GALAXY_ARMOR_BOOTS.get());
    }).m_257652_());

    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // The event fires once per tab; == on the key works because ResourceKey instances are
        // interned, and every other tab is left untouched.
        if(tabData.getTabKey() == CreativeModeTabs.f_256731_){
            tabData.m_246326_(ThebestswordModItems.GALAXY_ENTITY_SPAWN_EGG.get());
        }
    }
}
