/*
 * Checks the mod's guards against a test server level. The Galaxy boss, and a player wearing the
 * full Galaxy set, stay stored until they are flagged removable. The mod's persistent tag keys
 * resist writes and removals from another mod's code. The thebestsword_dead tag turns a kill into
 * real removal. The where helper reads five storage places at once, and each test compares its
 * result with STORED or GONE.
 */
package net.mcreator.thebestsword;

import static net.mcreator.thebestsword.init.ThebestswordModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.othermod.OtherModCalls;
import java.util.List;
import java.util.Set;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.minecraft.core.SectionPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinGuardTest {
    private static final Entity.RemovalReason KILLED = Entity.RemovalReason.KILLED;
    /**
     * There is one flag for each place that where checks, in the same order, and all true means
     * every place still holds the entity.
     */
    private static final List<Boolean> STORED = List.of(true, true, true, true, true);
    private static final List<Boolean> GONE = List.of(false, false, false, false, false);

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
    }

    /** Lookup by id and by UUID, section, tick list, chunk map. */
    private static List<Boolean> where(ServerLevel level, Entity e) {
        // The entity lookup is keyed both by numeric id and by UUID, and == checks that it holds
        // this exact instance, not just some entry under the key.
        var lookup = level.f_143244_.f_157494_;
        var section = section(level, e);
        // A missing section counts as not stored instead of failing on null.
        return List.of(lookup.f_156807_.get(e.m_19879_()) == e, lookup.f_156808_.get(e.m_20148_()) == e,
                section != null && section.f_156827_.contains(e), level.f_143243_.contains(e),
                level.m_7726_().f_8325_.f_140150_.containsKey(e.m_19879_()));
    }

    private static EntitySection<Entity> section(ServerLevel level, Entity e) {
        // Finds the section for the entity's current block position, which can be null when there
        // is no section there.
        return level.f_143244_.f_157495_.m_156895_(SectionPos.m_175568_(e.m_20183_()));
    }

    private static <T extends Entity> T spawn(ServerLevel level, T e) {
        // Every entity is placed at 2, 64, 0, so all of them share one section.
        e.m_6034_(2, 64, 0);
        level.m_7967_(e);
        return e;
    }

    @Test
    void galaxyEntityStaysStoredUntilFlaggedRemovable() {
        ServerLevel level = new ServerLevel();
        var boss = spawn(level, ThebestswordModEntities.GALAXY_ENTITY.get().m_20615_(level));
        Zombie zombie = spawn(level, EntityType.ZOMBIE.m_20615_(level));
        var storage = boss.f_146801_;

        // The removal is refused: the boss stays not removed, and the later direct calls on its
        // storage callback, its lookup and its section all leave it in place.
        boss.m_142687_(KILLED);
        assertFalse(boss.isRemoved());
        storage.onRemove(KILLED);
        level.f_143244_.f_157494_.remove(boss);
        // The section's remove returning false means the boss was never taken out of it.
        assertFalse(section(level, boss).f_156827_.remove(boss));
        assertEquals(STORED, where(level, boss));
        assertTrue(boss.isAddedToWorld());

        // Only with this persistent flag set does the same callback really take the boss out of
        // all five places.
        boss.getPersistentData().putBoolean("thebestsword_removable", true);
        storage.onRemove(KILLED);
        assertEquals(GONE, where(level, boss));
        assertFalse(boss.isAddedToWorld());

        // An ordinary zombie is removed at once by the same call, so the guard applies only to the
        // boss.
        zombie.m_142687_(KILLED);
        assertEquals(GONE, where(level, zombie));
    }

    @Test
    void fullGalaxySetPlayerStaysStored() {
        ServerLevel level = new ServerLevel();
        ServerPlayer wearer = spawn(level, new ServerPlayer(level));
        ServerPlayer threePieces = spawn(level, new ServerPlayer(level));
        // The two players differ only in the helmet, one wearing four pieces and one wearing
        // three, which shows that the full set is required.
        var set = List.of(GALAXY_ARMOR_BOOTS, GALAXY_ARMOR_LEGGINGS, GALAXY_ARMOR_CHESTPLATE, GALAXY_ARMOR_HELMET);
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        for (int i = 0; i < 4; i++) {
            wearer.m_8061_(slots[i], new ItemStack(set.get(i).get()));
            // The loop runs boots, leggings, chestplate, helmet, so index 3, the helmet, is
            // skipped for the second player.
            if (i < 3) threePieces.m_8061_(slots[i], new ItemStack(set.get(i).get()));
        }

        // Only the player wearing all four pieces survives removal, while the three-piece player
        // is gone from all five places.
        wearer.m_142687_(KILLED);
        threePieces.m_142687_(KILLED);
        assertEquals(STORED, where(level, wearer));
        assertEquals(GONE, where(level, threePieces));
    }

    @Test
    void modTagsAreGuardedAgainstOtherMods() {
        CompoundTag tag = new CompoundTag();
        // For each guarded key, writes and removals made through OtherModCalls leave the first
        // value 1 in place, while the same calls from this test, inside the mod's package, go
        // through.
        for (String key : List.of("thebestsword_controller", "thebestsword_health", "thebestsword_dead", "thebestsword_removable")) {
            tag.putInt(key, 1);
            OtherModCalls.putInt(tag, key, 2);
            OtherModCalls.putFloat(tag, key, 3f);
            OtherModCalls.remove(tag, key);
            assertEquals(1, tag.getInt(key), key);
            tag.putFloat(key, 4f);
            assertEquals(4f, tag.getFloat(key), key);
            tag.remove(key);
            assertFalse(tag.contains(key), key);
        }
        // Keys outside the guarded set stay open to other mods, even one that starts with a
        // guarded key, so the match is on the whole key and not on a prefix.
        for (String key : List.of("other_key", "thebestsword_dead_omnimobs")) {
            OtherModCalls.putInt(tag, key, 2);
            assertEquals(2, tag.getInt(key), key);
            OtherModCalls.putFloat(tag, key, 3f);
            assertEquals(3f, tag.getFloat(key), key);
            OtherModCalls.remove(tag, key);
            assertFalse(tag.contains(key), key);
        }
    }

    @Test
    void deadTagForcesDeathOnDie() {
        ServerLevel level = new ServerLevel();
        // Three zombies are set up: one with the dead tag plus an extra tag, one with only the
        // extra tag, and one with both the dead tag and the controller tag.
        Zombie tagged = spawn(level, EntityType.ZOMBIE.m_20615_(level));
        Zombie plain = spawn(level, EntityType.ZOMBIE.m_20615_(level));
        Zombie controlled = spawn(level, EntityType.ZOMBIE.m_20615_(level));
        tagged.m_20049_("thebestsword_dead");
        tagged.m_20049_("other");
        plain.m_20049_("other");
        controlled.m_20049_("thebestsword_dead");
        controlled.m_20049_("thebestsword_controller");

        // With the dead tag, a kill empties the set read through m_19880_, sets m_21223_ to 0,
        // gives the removal reason KILLED, and leaves the zombie in no storage place.
        tagged.kill();
        assertEquals(Set.of(), tagged.m_19880_());
        assertEquals(0f, tagged.m_21223_());
        assertEquals(KILLED, tagged.f_146795_);
        assertEquals(GONE, where(level, tagged));

        // Without the dead tag, a kill leaves the zombie in pose DYING, not removed, still stored
        // everywhere, and with its tag kept.
        plain.kill();
        assertEquals(Set.of("other"), plain.m_19880_());
        assertEquals(Pose.DYING, plain.getPose());
        assertFalse(plain.isRemoved());
        assertEquals(STORED, where(level, plain));

        // A call to m_6667_ with a generic kill source also forces removal when the dead tag is
        // present, even alongside the controller tag.
        controlled.m_6667_(controlled.m_269291_().genericKill());
        assertEquals(Set.of(), controlled.m_19880_());
        assertEquals(0f, controlled.m_21223_());
        assertEquals(KILLED, controlled.f_146795_);
    }
}
