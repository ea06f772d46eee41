/*
 * Checks the health lock that the full Galaxy armor set puts on a player: with all four pieces the
 * player is locked, max health rises to 500, and health cannot be lowered by damage, death or
 * synced data. Removing a piece unlocks only on a server tick, and a client-side tick never
 * changes the lock. isLocked, lock and unlock come from the statically imported health controller,
 * and equip fills slots from feet to head, so equip(player, 3) leaves the helmet off.
 */
package net.mcreator.thebestsword.event;

import static net.mcreator.thebestsword.init.ThebestswordModItems.*;
import static net.mcreator.thebestsword.util.HealthControllers.GalaxyPlayerHealthController.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.othermod.OtherModCalls;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GalaxyArmorTest {
    /**
     * The order matches the armor list in equip, so index i pairs each slot with its piece.
     */
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
    }

    private static void equip(Player player, int pieces) {
        var set = List.of(GALAXY_ARMOR_BOOTS, GALAXY_ARMOR_LEGGINGS, GALAXY_ARMOR_CHESTPLATE, GALAXY_ARMOR_HELMET);
        for (int i = 0; i < pieces; i++) player.m_8061_(SLOTS[i], new ItemStack(set.get(i).get()));
    }

    @Test
    void fullSetLocksAndOnePieceOffUnlocks() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        // Three pieces plus the Xilombo sword, even after a tick, must not lock the player, and
        // max health stays 20.
        equip(player, 3);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(XILOMBO_SWORD.get()));
        level.tick();
        assertFalse(isLocked(player));
        assertEquals(20f, player.m_21233_());

        // Adding the helmet locks at once, with no tick, and sets both max and current health to
        // 500.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(GALAXY_ARMOR_HELMET.get()));
        assertTrue(isLocked(player));
        assertEquals(500f, player.m_21233_());
        assertEquals(500f, player.m_21223_());

        // While the full set is still worn, the next tick relocks a player who was unlocked by
        // hand.
        unlock(player);
        level.tick();
        assertTrue(isLocked(player));

        // Taking off the boots leaves the lock in place until the next server tick.
        player.m_8061_(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertTrue(isLocked(player));
        level.tick();
        assertFalse(isLocked(player));
    }

    @Test
    void clientPlayerTickLeavesLockAlone() {
        // Two boolean methods are overridden to return false for this anonymous client player.
        Player player = new AbstractClientPlayer(Minecraft.m_91087_().f_91073_) {
            @Override
            public boolean m_7500_() {
                return false;
            }

            @Override
            public boolean m_5833_() {
                return false;
            }
        };
        equip(player, 4);
        // The first pair of steps shows a client tick won't lock a fully armored player; the
        // second shows it won't unlock one who lost a piece.
        unlock(player);
        player.m_8119_();
        assertFalse(isLocked(player));

        lock(player);
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.m_8119_();
        assertTrue(isLocked(player));
    }

    @Test
    void lockedHealthCannotFall() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        var data = player.m_20088_();
        // Health starts at 0, and equipping the full set must still restore it to 500 without the
        // player counting as dying.
        player.m_21153_(0f);
        equip(player, 4);
        assertEquals(500f, player.m_21223_());
        assertFalse(player.isDeadOrDying());

        // Of these four writes to the same data slot, only the value 30 sticks; the lower 10, NaN
        // and positive infinity are all refused.
        data.m_135381_(LivingEntity.f_20961_, 30f);
        data.m_135381_(LivingEntity.f_20961_, 10f);
        data.m_135381_(LivingEntity.f_20961_, Float.NaN);
        data.m_135381_(LivingEntity.f_20961_, Float.POSITIVE_INFINITY);
        assertEquals(30f, data.m_135370_(LivingEntity.f_20961_));

        // The direct setter may still lower health to 123, but it leaves the data slot at 30;
        // damage, kill and die then change neither health nor pose.
        player.m_21153_(123f);
        assertEquals(123f, player.m_21223_());
        assertEquals(30f, data.m_135370_(LivingEntity.f_20961_));
        assertFalse(player.hurt(player.m_269291_().genericKill(), 50f));
        player.kill();
        player.m_6667_(player.m_269291_().genericKill());
        assertEquals(123f, player.m_21223_());
        assertEquals(Pose.STANDING, player.getPose());

        // A death animation counter of 19 and a DYING pose are undone on the next tick, and the
        // player is not removed.
        player.f_20919_ = 19;
        player.m_20124_(Pose.DYING);
        level.tick();
        assertEquals(0, player.f_20919_);
        assertEquals(Pose.STANDING, player.getPose());
        assertFalse(player.isRemoved());

        // A +10 modifier added through another mod's call stacks on top of the locked 500, giving
        // 510.
        OtherModCalls.addModifier(player.m_21051_(Attributes.f_22276_),
                new AttributeModifier(UUID.randomUUID(), "bonus", 10, AttributeModifier.Operation.ADDITION));
        assertEquals(510f, player.m_21233_());
    }
}
