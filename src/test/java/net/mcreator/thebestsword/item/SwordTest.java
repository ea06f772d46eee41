/*
 * Covers the Xilombo, Void and Bedrock swords through a player at the origin hitting a zombie two
 * blocks along x, and also calls EntityUtil.damageHealth directly. setUp rebuilds the level and
 * player fields for each test, and zombie, assertHit and bolts read those fields. The checks cover
 * tags added to targets, health after a hit, knockback, particles, sounds, delayed lightning, the
 * sword's changing name colour, and both sets of attribute modifiers.
 */
package net.mcreator.thebestsword.item;

import static net.mcreator.thebestsword.init.ThebestswordModAttributes.*;
import static net.mcreator.thebestsword.init.ThebestswordModItems.*;
import static net.mcreator.thebestsword.util.EntityUtil.damageHealth;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import java.util.*;
import java.util.stream.*;

import net.mcreator.thebestsword.entity.LightingBolt.CyanLightning;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.mcreator.thebestsword.util.ForceDamageSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.*;

class SwordTest {
    private ServerLevel level;
    private ServerPlayer player;
    /**
     * The tag set expected after a Void or Bedrock hit takes the target to zero or below; a hit
     * that leaves health above zero gets only the first two.
     */
    private static final Set<String> HIT = Set.of("thebestsword", "thebestsword_forced_health", "thebestsword_dead");

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
    }

    // a player at (0, 64, 0) holding the sword, a Zombie at (2, 64, 0)
    private Zombie setUp(Item sword) {
        // Must run before zombie, bolts or assertHit, which all read the level and player fields
        // set here.
        level = new ServerLevel();
        player = new ServerPlayer(level);
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(sword));
        return zombie();
    }

    private Zombie zombie() {
        Zombie z = EntityType.ZOMBIE.m_20615_(level);
        z.m_6034_(2, 64, 0);
        level.m_7967_(z);
        return z;
    }

    private void assertHit(Zombie z, double knockback) {
        // The zombie sits on +x from the player, so knockback appears only in x, and the
        // hurt-marked flag is set only when knockback is positive.
        assertEquals(knockback, z.m_20184_().f_82479_);
        assertEquals(0, z.m_20184_().f_82481_);
        assertEquals(knockback > 0, z.f_19864_);
        // 1.95f is the zombie's height, so particles appear at mid-body, y ≈ 64.975.
        double y = 64.0 + 1.95f / 2;
        // One hit yields ten particles of the first kind spread by 0.5 at speed 0.1, then one of
        // the second kind, and one sound at the zombie's feet.
        assertEquals(List.of(new ServerLevel.SentParticles(ParticleTypes.f_123797_, 2, y, 0, 10, 0.5, 0.5, 0.5, 0.1),
                new ServerLevel.SentParticles(ParticleTypes.f_123766_, 2, y, 0, 1, 0, 0, 0, 0)), level.sentParticles);
        assertEquals(List.of(new ServerLevel.PlayedSound(SoundEvents.f_12316_, SoundSource.PLAYERS, 2, 64, 0, 1, 1)), level.playedSounds);
        assertEquals(List.of(10, 10), List.of(z.f_20916_, z.f_20917_));
        assertSame(player, z.getLastHurtByMob());
    }

    private List<Entity> bolts() {
        return level.f_143244_.f_157494_.f_156807_.values().stream().filter(CyanLightning.class::isInstance).toList();
    }

    @Test
    void xilomboHitForcesTargetDeadAndStrikesLightning() {
        Zombie z = setUp(XILOMBO_SWORD.get());
        player.attack(z);
        assertEquals(Set.of("thebestsword_controller", "thebestsword_dead"), z.m_19880_());
        // The controller tag keeps health at negative infinity even after a later direct write of
        // 5.
        assertEquals(Float.NEGATIVE_INFINITY, z.m_21223_());
        z.m_21153_(5);
        assertEquals(Float.NEGATIVE_INFINITY, z.m_21223_());
        assertHit(z, 4);
        // No bolt exists right after the hit, but five ticks later exactly one stands at the
        // zombie's position.
        assertTrue(bolts().isEmpty());
        for (int i = 0; i < 5; i++) level.tick();
        Entity bolt = Iterables.getOnlyElement(bolts());
        assertEquals(List.of(2.0, 64.0, 0.0), List.of(bolt.m_20185_(), bolt.m_20186_(), bolt.m_20189_()));
    }

    @Test
    void xilomboSkipsDeadAndNonLivingTargets() {
        Zombie z = setUp(XILOMBO_SWORD.get());
        z.m_21153_(0);
        Entity bolt = ThebestswordModEntities.CYAN_LIGHTNING.get().m_20615_(level);
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        // A zombie already at 0 health and a non-living bolt both return false, gain no tags and
        // produce no particles; only a fresh living zombie returns true.
        assertFalse(stack.m_41720_().onLeftClickEntity(stack, player, z));
        assertFalse(stack.m_41720_().onLeftClickEntity(stack, player, bolt));
        assertTrue(z.m_19880_().isEmpty() && bolt.m_19880_().isEmpty() && level.sentParticles.isEmpty());
        assertEquals(0, z.m_21223_());
        assertTrue(stack.m_41720_().onLeftClickEntity(stack, player, zombie()));
    }

    @Test
    void xilomboNameAndUse() {
        Item sword = XILOMBO_SWORD.get();
        // The colour comes from the clock in 40 ms steps cycling through five colours: at 1000 ms,
        // step 25 gives index 0, which is 0xFF69B4. Any step between the two clock reads is
        // therefore accepted.
        long t0 = System.currentTimeMillis();
        var name = sword.m_7626_(new ItemStack(sword));
        long t1 = System.currentTimeMillis();
        assertEquals("Xilombo Sword", name.getString());
        assertTrue(name.m_7383_().isBold());
        int[] colours = {0xFF69B4, 0x8A2BE2, 0x9400D3, 0x00FFFF, 0xFFFFFF};
        int colour = name.m_7383_().getColor().getValue();
        assertTrue(LongStream.rangeClosed(t0 / 40, t1 / 40).anyMatch(step -> colours[(int) (step % 5)] == colour));
        setUp(sword);
        // Using the sword passes and hands back the very stack in the player's main hand.
        var use = sword.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.PASS, use.getResult());
        assertSame(player.m_21120_(InteractionHand.MAIN_HAND), use.getObject());
    }

    /**
     * toMap throws on a duplicate key, so this also checks that each attribute appears only once.
     */
    private static Map<Attribute, Object> mods(Multimap<Attribute, AttributeModifier> map, boolean withId) {
        return map.entries().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> withId
                ? List.of(e.getValue().getId(), e.getValue().getAmount()) : e.getValue().getAmount()));
    }

    // the UUID whose 32 hex digits are all the given digit
    private static List<Object> fixed(long digit, double amount) {
        // For digit 3 the product is 0x3333333333333333, and it is used for both halves of the
        // UUID.
        long bits = digit * 0x1111111111111111L;
        return List.of(new UUID(bits, bits), amount);
    }

    @Test
    void swordModifiers() {
        double inf = Double.POSITIVE_INFINITY;
        Attribute bedrock = BEDROCK_DAMAGE.get(), voidDamage = VOID_DAMAGE.get(), galaxy = GALAXY_DAMAGE.get(),
                reach = ForgeMod.ENTITY_REACH.get(), damage = Attributes.f_22281_, speed = Attributes.f_22283_;
        EquipmentSlot hand = EquipmentSlot.MAINHAND;
        Item xilombo = XILOMBO_SWORD.get(), voidSword = VOID_SWORD.get(), bedrockSword = BEDROCK_SWORD.get();
        // The default modifiers and the slot-and-stack modifiers differ in content: for example,
        // speed is 96 in the first and infinity in the second, and reach is 5 in the first and 10
        // in the second.
        assertEquals(Map.of(damage, inf, speed, 96.0, bedrock, inf, voidDamage, inf, galaxy, inf, reach, 5.0), mods(xilombo.m_7167_(hand), false));
        assertEquals(Map.of(damage, 61.0, speed, 96.0, voidDamage, inf), mods(voidSword.m_7167_(hand), false));
        assertEquals(Map.of(damage, 30.0, speed, 96.0, bedrock, inf), mods(bedrockSword.m_7167_(hand), false));
        assertEquals(Map.of(bedrock, fixed(3, inf), voidDamage, fixed(4, inf), galaxy, fixed(5, inf), speed, fixed(2, inf), reach, fixed(1, 10)), mods(xilombo.getAttributeModifiers(hand, ItemStack.EMPTY), true));
        assertEquals(Map.of(voidDamage, fixed(4, 63), speed, fixed(2, inf)), mods(voidSword.getAttributeModifiers(hand, ItemStack.EMPTY), true));
        assertEquals(Map.of(bedrock, fixed(3, inf), speed, fixed(2, inf)), mods(bedrockSword.getAttributeModifiers(hand, ItemStack.EMPTY), true));
        for (Item sword : List.of(xilombo, voidSword, bedrockSword)) {
            assertTrue(sword.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
            assertTrue(sword.getAttributeModifiers(EquipmentSlot.HEAD, ItemStack.EMPTY).isEmpty());
        }
        // Although the Void modifier's amount is infinite, the resulting attribute value is capped
        // at Double.MAX_VALUE.
        AttributeInstance bonus = new AttributeInstance(voidDamage);
        bonus.addTransientModifier(Iterables.getOnlyElement(voidSword.m_7167_(hand).get(voidDamage)));
        assertEquals(Double.MAX_VALUE, bonus.getValue());
    }

    @Test
    void voidSwordHit() {
        Zombie z = setUp(VOID_SWORD.get());
        player.attack(z);
        // 20 − 63 = −43; the 63 matches the Void damage amount in the slot-and-stack modifiers.
        assertEquals(20 - 63f, z.m_21223_());
        assertEquals(HIT, z.m_19880_());
        assertHit(z, 3);
        Zombie tough = zombie();
        // With 100 health the same hit leaves 37, still above zero, so the dead tag is not added.
        tough.m_21051_(Attributes.f_22276_).m_22100_(100);
        tough.m_21153_(100);
        player.attack(tough);
        assertEquals(37, tough.m_21223_());
        assertEquals(Set.of("thebestsword", "thebestsword_forced_health"), tough.m_19880_());
    }

    @Test
    void bedrockSwordHit() {
        Zombie z = setUp(BEDROCK_SWORD.get());
        player.attack(z);
        // 20 − 31 = −11; zero knockback means the hurt-marked flag must stay false.
        assertEquals(20 - 31f, z.m_21223_());
        assertEquals(HIT, z.m_19880_());
        assertHit(z, 0);
    }

    @Test
    void damageHealthAppliesDefenceBelowFullBypass() {
        Zombie z = setUp(BEDROCK_SWORD.get());
        ForceDamageSource noBypass = new ForceDamageSource(10, 0, false, 0, 0, false);
        // Defence removes 1.6 percent here: 20 − 10 × (1 − 0.4/25) = 19.84.
        damageHealth(z, player, 20, noBypass);
        assertEquals(20 - 10 * (1 - 0.4f / 25), z.m_21223_(), 1e-5f);

        z.m_21051_(Attributes.f_22284_).m_22100_(0);
        z.m_7911_(4);
        // Health plus absorption drops by exactly 20 each time: 18 + 4 = 22 falls to 2 + 0, and 18
        // + 30 = 48 falls to 17 + 11.
        damageHealth(z, player, 18, new ForceDamageSource(20));
        assertEquals(List.of(2f, 0f), List.of(z.m_21223_(), z.m_6103_()));
        z.m_7911_(30);
        damageHealth(z, player, 18, new ForceDamageSource(20));
        assertEquals(List.of(17f, 11f), List.of(z.m_21223_(), z.m_6103_()));

        z.m_7911_(0);
        // With this effect at amplifier 1, 20 damage takes the given 20 health down to 14, and the
        // player's stat reads 40.
        z.addEffect(new MobEffectInstance(MobEffects.f_19606_, 100, 1));
        damageHealth(z, player, 20, noBypass);
        assertEquals(List.of(14f, 40), List.of(z.m_21223_(), player.getStat(Stats.f_12988_.m_12902_(Stats.f_12930_))));

        // Infinite damage without bypass still drives health to negative infinity.
        damageHealth(z, player, 20, new ForceDamageSource(Float.POSITIVE_INFINITY, 0, false, 0, 0, false));
        assertEquals(Float.NEGATIVE_INFINITY, z.m_21223_());
    }
}
