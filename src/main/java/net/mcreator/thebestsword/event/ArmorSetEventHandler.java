/*
 * A Forge event listener that acts only when a player's equipment changes and the player then
 * wears a GalaxyArmorItem in all four armour slots. In that case it writes 500.0D to one attribute
 * and calls GalaxyPlayerHealthController.lock. When a piece comes off, this handler returns early.
 */
package net.mcreator.thebestsword.event;

import net.mcreator.thebestsword.item.GalaxyArmorItem;
import net.mcreator.thebestsword.util.HealthControllers.GalaxyPlayerHealthController;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorSetEventHandler {

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // Entities that are not players are ignored even if they wear the full set.
        if (!(event.getEntity() instanceof Player player)) return;
        // A change to any slot passes this check while the set stays on, including hand items, so
        // the attribute write and lock repeat on each one.
        if (!hasFullSet(player)) return;

        // Any change that leaves the full set on passes 500.0D to the attribute before locking the
        // player's health.
        player.m_21204_().m_22146_(Attributes.f_22276_).m_22100_(500.0D);
        GalaxyPlayerHealthController.lock(player);
    }

    private static boolean hasFullSet(Player player) {
        // Each slot only needs some GalaxyArmorItem, so the check passes whichever of those items
        // fill the four slots; one empty slot makes it false.
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof GalaxyArmorItem
                && player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof GalaxyArmorItem
                && player.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof GalaxyArmorItem
                && player.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof GalaxyArmorItem;
    }
}
