/*
 * Drives the Galaxy boss through a stub server level, and sometimes the shared client level,
 * covering spawning by egg, resistance to damage and removal, the boss bar, respawning after
 * deletion, and the two attack goals. The helpers place every entity at x 2 and y 64 with a chosen
 * z, so the distance between two entities is the gap between their z values. stored reads the
 * level's entity lookup map directly, and bars filters the packets recorded on a player's
 * connection. Each test builds a fresh ServerLevel, while mods are loaded only once for the whole
 * class.
 */
package net.mcreator.thebestsword.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.mcreator.thebestsword.entity.goal.*;
import net.mcreator.thebestsword.init.*;
import net.mcreator.thebestsword.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.SectionPos;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class GalaxyEntityTest {
    @BeforeAll
    static void load() {
        // Loading once before any test lets registry holders such as GALAXY_ENTITY and the spawn
        // egg resolve through get().
        ModLoader.loadMods();
    }

    /**
     * Sets the position before adding the entity and returns the same instance, so callers can
     * create, place and keep an entity in one expression.
     */
    private static <T extends Entity> T add(Level level, T e, double z) {
        e.m_6034_(2, 64, z);
        level.m_7967_(e);
        return e;
    }

    private static Zombie zombie(Level level, double z) {
        return add(level, EntityType.ZOMBIE.m_20615_(level), z);
    }

    /**
     * Creates the boss without adding it to any level; tests wrap it in add only when the level
     * must know about it.
     */
    private static GalaxyEntityEntity boss(Level level) {
        return ThebestswordModEntities.GALAXY_ENTITY.get().m_20615_(level);
    }

    private static ServerPlayer player(ServerLevel level, GameType mode, double z) {
        ServerPlayer p = new ServerPlayer(level);
        p.setGameMode(mode);
        return add(level, p, z);
    }

    /**
     * Copies the values, so later ticks or removals cannot change a list a test already holds.
     */
    private static List<Entity> stored(ServerLevel level) {
        return List.copyOf(level.f_143244_.f_157494_.f_156807_.values());
    }

    private static List<Double> pos(Entity e) {
        return List.of(e.m_20185_(), e.m_20186_(), e.m_20189_());
    }

    /**
     * Keeps the packets in the order they were recorded, so tests can check that an add packet
     * comes before a remove packet.
     */
    private static List<ClientboundBossEventPacket> bars(ServerPlayer p) {
        return p.f_8906_.sent.stream().filter(ClientboundBossEventPacket.class::isInstance).map(ClientboundBossEventPacket.class::cast).toList();
    }

    @Test
    void spawnEggMakesBossWithAttributesGoalsAndMaxHealth() {
        ServerLevel level = new ServerLevel();
        Mob boss = ((ForgeSpawnEggItem) ThebestswordModItems.GALAXY_ENTITY_SPAWN_EGG.get()).spawn(level, 2, 64, 0);
        assertInstanceOf(GalaxyEntityEntity.class, boss);
        // The five readings are compared as one ordered list, so the order of the reads must match
        // the expected values.
        assertEquals(List.of(1024.0, 2048.0, 2048.0, 0.3, 0.0), List.of(boss.m_21133_(Attributes.f_22276_), boss.m_21133_(Attributes.f_22281_),
                boss.m_21133_(Attributes.f_22277_), boss.m_21133_(Attributes.f_22279_), boss.m_21133_(Attributes.f_22284_)));
        // This also fixes the order in which goals are registered; the TeleportAndKill tests fetch
        // that goal by index 1.
        assertEquals(List.of(WorldSmiteGoal.class, TeleportAndKillGoal.class, RandomStrollGoal.class, RandomLookAroundGoal.class, FloatGoal.class),
                boss.f_21345_.getAvailableGoals().stream().map(Object::getClass).toList());
        // Health is not yet 1024 straight after spawning, and one level tick must bring it to
        // exactly 1024.
        assertNotEquals(1024f, boss.m_21223_());
        level.tick();
        assertEquals(1024f, boss.m_21223_());
    }

    @Test
    void bossIgnoresHurtHealSetHealthKillDieAndRemove() {
        ServerLevel level = new ServerLevel();
        GalaxyEntityEntity boss = add(level, boss(level), 0);
        float health = boss.m_21223_();
        // Each call below would normally lower health, change pose or remove the entity; together
        // they must leave health, pose, removal state and the UUID lookup untouched.
        assertFalse(boss.hurt(boss.m_269291_().genericKill(), 5));
        boss.heal(5);
        boss.m_21153_(0.5f);
        boss.kill();
        boss.m_6667_(boss.m_269291_().genericKill());
        boss.m_142687_(Entity.RemovalReason.KILLED);
        assertEquals(health, boss.m_21223_());
        assertEquals(Pose.STANDING, boss.getPose());
        assertFalse(boss.isRemoved());
        assertEquals(boss, level.m_8791_(boss.m_20148_()));
        // Even the mod's own forced health write to 0 must not make the boss count as dead or
        // dying.
        EntityUtil.forceSetHealth(boss, 0);
        assertFalse(boss.isDeadOrDying());
    }

    @Test
    void bossBarFollowsPlayersWhoSeeTheBoss() {
        ServerLevel level = new ServerLevel();
        // One player is added before the boss and one after, so the bar must reach players whether
        // they arrived first or later.
        ServerPlayer before = player(level, GameType.CREATIVE, 3);
        add(level, boss(level), 0);
        ServerPlayer after = player(level, GameType.CREATIVE, 4);
        // The bar is taken from the first packet the earlier player received; a progress of 1
        // means the bar is full.
        ServerBossEvent bar = (ServerBossEvent) bars(before).get(0).event();
        assertEquals(1f, bar.m_142717_());
        assertEquals(List.of(new ClientboundBossEventPacket(true, bar)), bars(before));
        // Discarding the later player must send it a remove packet after its add packet and drop
        // it from the bar, leaving only the earlier player.
        after.discard();
        assertEquals(List.of(new ClientboundBossEventPacket(true, bar), new ClientboundBossEventPacket(false, bar)), bars(after));
        assertEquals(Set.of(before), bar.getPlayers());
    }

    @Test
    void xilomboSwordAttackDoesNothingToBoss() {
        ServerLevel level = new ServerLevel();
        // The boss is never added to the level; a Xilombo hit must leave no tags, no particles,
        // and the very same zero motion instance.
        GalaxyEntityEntity boss = boss(level);
        ServerPlayer p = new ServerPlayer(level);
        p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ThebestswordModItems.XILOMBO_SWORD.get()));
        float health = boss.m_21223_();
        p.attack(boss);
        assertEquals(health, boss.m_21223_());
        assertEquals(Set.of(), boss.m_19880_());
        assertSame(Vec3.ZERO, boss.m_20184_());
        assertEquals(List.of(), level.sentParticles);
    }

    @Test
    void guardianRespawnsGoneBossOnNextTick() {
        ServerLevel level = new ServerLevel();
        // Placing the boss at z 7 lets the test check that the replacement appears at the same
        // spot.
        GalaxyEntityEntity boss = add(level, boss(level), 7);
        level.tick();
        assertEquals(List.of(boss), stored(level));
        EntityObliterator.deleteEntity(boss, level, true);
        assertEquals(List.of(), stored(level));
        level.tick();
        Entity next = stored(level).get(0);
        assertInstanceOf(GalaxyEntityEntity.class, next);
        assertEquals(List.of(2.0, 64.0, 7.0), pos(next));
        // Setting only the removal reason, without a real removal, must still count as gone: the
        // next tick adds a second boss while the first stays in storage.
        next.f_146795_ = Entity.RemovalReason.KILLED;
        level.tick();
        assertEquals(2, stored(level).size());
        assertFalse(stored(level).get(1).isRemoved());
        stored(level).get(1).f_146795_ = Entity.RemovalReason.KILLED;
        // Once ServerStoppedEvent is posted, ticking a fresh level adds nothing here, so the
        // killed second boss is not replaced.
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
        new ServerLevel().tick();
        assertEquals(2, stored(level).size());
    }

    @Test
    void worldSmiteWipesEntitiesWithin2000Blocks() {
        ServerLevel level = new ServerLevel();
        // Layout along z: boss 0, creative 3, spectator 4, zombie 5, existing bolt 6, far zombie
        // 2100, which lies beyond the 2000-block reach.
        ServerPlayer creative = player(level, GameType.CREATIVE, 3), spectator = player(level, GameType.SPECTATOR, 4);
        Zombie zombie = zombie(level, 5), far = zombie(level, 2100);
        LightningBolt bolt = add(level, EntityType.f_20465_.m_20615_(level), 6);
        GalaxyEntityEntity boss = add(level, boss(level), 0);
        // The zombie's section set is captured before the tick, so the test can later check that
        // the zombie was also taken out of it.
        var section = level.f_143244_.f_157495_.m_156895_(SectionPos.m_175568_(zombie.m_20183_())).f_156827_;
        level.tick();
        var bolts = stored(level).stream().filter(LightningBolt.class::isInstance).toList();
        // Only the zombie at z 5 gets a new bolt, listed after the existing bolt at z 6; players,
        // the boss and the far zombie get none.
        assertEquals(List.of(List.of(2.0, 64.0, 6.0), List.of(2.0, 64.0, 5.0)), bolts.stream().map(GalaxyEntityTest::pos).toList());
        assertTrue(bolts.contains(bolt) && !bolt.isRemoved());
        level.tick();
        // A second tick must add no further bolts, so a smitten entity is not struck again.
        assertEquals(bolts, stored(level).stream().filter(LightningBolt.class::isInstance).toList());
        // The zombie ends with these three health readings at zero, a KILLED reason, no entry in
        // any store or tracker, and a position of 1e9 on each axis.
        assertEquals(List.of(0f, 0.0, 0f), List.of(zombie.m_21223_(), zombie.m_21051_(Attributes.f_22276_).getBaseValue(), zombie.m_6103_()));
        assertEquals(Entity.RemovalReason.KILLED, zombie.f_146795_);
        assertFalse(stored(level).contains(zombie) || level.f_143244_.f_157494_.f_156808_.containsValue(zombie) || section.contains(zombie) || level.f_143243_.contains(zombie));
        assertTrue(level.m_7726_().f_8325_.f_140150_.values().stream().noneMatch(t -> t.f_140471_.f_8510_ == zombie));
        assertEquals(List.of(1e9, 1e9, 1e9), pos(zombie));
        // Creative and spectator players and the boss itself are spared and remain in their
        // section.
        for (Entity e : List.of(creative, spectator, boss)) assertTrue(section.contains(e) && !e.isRemoved());
        assertTrue(stored(level).contains(far) && far.m_21223_() == 20f && far.m_20189_() == 2100);
    }

    @Test
    void worldSmiteDoesNothingOnClient() {
        // The client level is shared by all tests, hence the finally block that discards the
        // zombie whatever the outcome.
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        WorldSmiteGoal goal = new WorldSmiteGoal(boss(client));
        Zombie zombie = zombie(client, 5);
        client.addEntity(zombie);
        try {
            // On the client, start and tick must leave the zombie's health, id lookup and position
            // unchanged.
            goal.m_8056_();
            goal.m_8037_();
            assertEquals(20f, zombie.m_21223_());
            assertEquals(zombie, client.m_6815_(zombie.m_19879_()));
            assertEquals(List.of(2.0, 64.0, 5.0), pos(zombie));
        } finally {
            zombie.discard();
        }
    }

    @Test
    void teleportAndKillTeleportsSwingsAndKills() {
        ServerLevel level = new ServerLevel();
        GalaxyEntityEntity boss = add(level, boss(level), 0);
        // Index 1 is TeleportAndKillGoal, per the goal order checked in the spawn test.
        Goal goal = boss.f_21345_.getAvailableGoals().get(1);
        Zombie near = zombie(level, 8), other = zombie(level, 14);
        // The creative player at z 3 is closer than either zombie but is passed over, so the
        // zombie at z 8 is the target.
        player(level, GameType.CREATIVE, 3);
        assertTrue(goal.m_8036_());
        // start alone must move the boss onto the target, swing the main hand and set the target's
        // health to negative infinity, leaving the zombie at z 14 unharmed.
        goal.m_8056_();
        assertEquals(List.of(2.0, 64.0, 8.0), pos(boss));
        assertTrue(boss.swinging);
        assertEquals(InteractionHand.MAIN_HAND, boss.swingingArm);
        assertEquals(Float.NEGATIVE_INFINITY, near.m_21223_());
        assertEquals(20f, other.m_21223_());
    }

    @Test
    void teleportAndKillIgnoresUnqualifiedTargets() {
        ServerLevel level = new ServerLevel();
        Goal goal = add(level, boss(level), 0).f_21345_.getAvailableGoals().get(1);
        assertFalse(goal.m_8036_());
        // This zombie at z 22 stays in the level for the rest of the test, and canUse never turns
        // true because of it.
        zombie(level, 22);
        assertFalse(goal.m_8036_());
        ServerPlayer p = player(level, GameType.CREATIVE, 3);
        assertFalse(goal.m_8036_());
        p.setGameMode(GameType.SPECTATOR);
        assertFalse(goal.m_8036_());
        p.discard();
        // After the player leaves, a second Galaxy boss at z 4 is the only nearby entity and must
        // not be chosen.
        add(level, boss(level), 4);
        assertFalse(goal.m_8036_());
    }
}
