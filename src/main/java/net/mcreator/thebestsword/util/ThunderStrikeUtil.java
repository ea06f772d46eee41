/*
 * Keeps a static list of pending cyan lightning strikes. Scheduling adds a target, and the server
 * tick handler counts each entry down DELAY_TICKS times before spawning the bolt. The list is
 * shared state that only these two methods change, and a strike is taken off the list before its
 * bolt is spawned.
 */
package net.mcreator.thebestsword.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.thebestsword.entity.LightingBolt.CyanLightning;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Strikes are queued by the sword and carried out a few server ticks later, where the target then
 * stands.
 */
@Mod.EventBusSubscriber
public class ThunderStrikeUtil {

    private static final int DELAY_TICKS = 5;
    private static final List<PendingStrike> PENDING = new ArrayList<>();

    public static void scheduleThunderStrike(LivingEntity target, Player player) {
        // Duplicates are not merged, so a target scheduled twice gets two entries and two bolts.
        PENDING.add(new PendingStrike(target));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each server tick lowers every counter exactly once and not
        // twice.
        if (event.phase != TickEvent.Phase.END) return;

        Iterator<PendingStrike> iterator = PENDING.iterator();
        while (iterator.hasNext()) {
            PendingStrike strike = iterator.next();
            // The decrement comes first: with DELAY_TICKS 5 the counter goes 4, 3, 2, 1 over four
            // ticks and reaches 0 on the fifth, when the strike fires.
            if (--strike.ticksLeft > 0) continue;
            // Removing through the iterator keeps the loop valid while the list shrinks.
            iterator.remove();
            strike(strike.target);
        }
    }

    // A target on the client side has no server level to strike in.
    private static void strike(LivingEntity target) {
        if (!(target.m_9236_() instanceof ServerLevel level)) return;

        CyanLightning bolt = ThebestswordModEntities.CYAN_LIGHTNING.get().m_20615_(level);
        // When the type returns no entity, nothing is spawned and the strike is simply dropped.
        if (bolt == null) return;
        bolt.m_20219_(target.m_20182_());
        level.m_7967_(bolt);
    }

    private static class PendingStrike {
        private final LivingEntity target;
        /**
         * Each strike counts down its own copy of the delay.
         */
        private int ticksLeft = DELAY_TICKS;

        private PendingStrike(LivingEntity target) {
            this.target = target;
        }
    }
}
