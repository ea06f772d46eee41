/*
 * Exercises EntityUtil's low-level writers: pushing health-related values to the matching client
 * entity, forceSetHealth's layered fallback, direct synced-data writes, calling health setters
 * found on a class, adding, moving and removing entities, and zeroing an entity's health state.
 * The two caches are cleared for the class under test first, so each lookup runs fresh.
 * NetworkHandler.CHANNEL's sent count measures how many packets a call sends.
 */
package net.mcreator.thebestsword.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.thebestsword.network.NetworkHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity.RemovalReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityUtilTest {
    /** Another mod's mob: synced floats, a health setter and a max-health setter. */
    static class Probe extends Zombie {
        /**
         * Two float slots registered on Probe; m_8097_ gives them default values of 3 and 20.
         */
        static final EntityDataAccessor<Float> SPEED = data(), WARD = data();
        /**
         * Holds the last key passed to m_7350_, which shows whether a data write notified the
         * entity.
         */
        EntityDataAccessor<?> told;
        /**
         * Written only through setHp and setMaxHp, so the test can tell which of the found setters
         * ran.
         */
        float hp, maxHp;

        Probe(Level level) {
            super(EntityType.ZOMBIE, level);
        }

        static EntityDataAccessor<Float> data() {
            return SynchedEntityData.m_135353_(Probe.class, EntityDataSerializers.FLOAT);
        }

        @Override
        protected void m_8097_() {
            // super must define the inherited slots before the two new ones are added.
            super.m_8097_();
            f_19804_.m_135372_(SPEED, 3f);
            f_19804_.m_135372_(WARD, 20f);
        }

        @Override
        public void m_7350_(EntityDataAccessor<?> key) { told = key; }

        public void setHp(float v) { hp = v; }

        public void setMaxHp(float v) { maxHp = v; }
    }

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
    }

    private static Zombie zombie(Level level) {
        return EntityType.ZOMBIE.m_20615_(level);
    }

    @Test
    void setAllHealthFieldsReachesTheClientEntity() {
        Minecraft mc = Minecraft.m_91087_();
        Zombie server = zombie(new ServerLevel()), client = zombie(mc.f_91073_);
        // Sharing the server zombie's id lets the packet reach this client copy.
        client.setId(server.m_19879_());
        mc.f_91073_.addEntity(client);
        EntityUtil.FIELD_CACHE.remove(Zombie.class);
        server.m_7911_(20f);
        int sent = NetworkHandler.CHANNEL.getSentCount();

        EntityUtil.setAllHealthFields(server, 7f);
        // An empty task is joined on the client, so the test waits for queued client work before
        // reading the client zombie.
        mc.submit(() -> {}).join();

        // The value 7 must appear on both server and client, sent with exactly one packet.
        assertEquals(List.of(7f, 7f), List.of(server.m_6103_(), client.m_6103_()));
        assertEquals(sent + 1, NetworkHandler.CHANNEL.getSentCount());
        client.discard();
    }

    @Test
    void forceSetHealthFallsBackLayerByLayer() {
        Zombie z = zombie(new ServerLevel());
        int sent = NetworkHandler.CHANNEL.getSentCount();
        // Health reaches 5 with the controller tag and 50 without it, and neither write sends a
        // packet; NaN is stored as well, but that write sends one packet.
        z.m_20049_("thebestsword_controller");
        EntityUtil.forceSetHealth(z, 5f);
        assertEquals(5f, z.m_21223_());
        z.m_19880_().clear();
        EntityUtil.forceSetHealth(z, 50f);
        assertEquals(50f, z.m_21223_());
        assertEquals(sent, NetworkHandler.CHANNEL.getSentCount());
        EntityUtil.forceSetHealth(z, Float.NaN);
        assertTrue(Float.isNaN(z.m_21223_()));
        assertEquals(sent + 1, NetworkHandler.CHANNEL.getSentCount());
    }

    @Test
    void syncedDataAndSetterMethods() {
        Probe p = new Probe(new ServerLevel());
        SynchedEntityData data = p.m_20088_();
        data.f_135348_ = false;
        p.told = null;
        // Writing the value already held changes nothing: the data-wide flag stays false, the item
        // is not marked and the entity is not told. Writing 8 sets all three.
        EntityUtil.forceSetEntityData(data, Probe.SPEED, 3f);
        assertFalse(data.f_135348_ || data.m_135379_(Probe.SPEED).isDirty() || p.told != null);
        EntityUtil.forceSetEntityData(data, Probe.SPEED, 8f);
        assertEquals(8f, data.m_135370_(Probe.SPEED));
        assertTrue(data.f_135348_ && data.m_135379_(Probe.SPEED).isDirty() && p.told == Probe.SPEED);

        // Health and WARD receive 4, but SPEED keeps its 8.
        EntityUtil.setAllSyncedHealthData(p, 4f);
        assertEquals(List.of(4f, 4f, 8f), List.of(p.m_21223_(), data.m_135370_(Probe.WARD), data.m_135370_(Probe.SPEED)));

        EntityUtil.METHOD_CACHE.remove(Probe.class);
        // Only setHp is called with 9; maxHp stays at 0.
        EntityUtil.runSetHealthMethods(p, 9f);
        assertEquals(List.of(9f, 0f), List.of(p.hp, p.maxHp));
    }

    @Test
    void addMoveAndRemove() {
        ServerLevel level = new ServerLevel();
        Zombie z = zombie(level);
        // On a server, the add makes the zombie findable by UUID, puts it in the level's list and
        // sets its added flag.
        EntityUtil.forceAddEntity(z, level);
        assertTrue(level.m_8791_(z.m_20148_()) == z && level.f_143243_.contains(z) && z.isAddedToWorld());
        EntityUtil.forceSetPos(z, new Vec3(40, 70, 8));
        assertEquals(List.of(40.0, 70.0, 8.0), List.of(z.m_20185_(), z.m_20186_(), z.m_20189_()));
        EntityUtil.forceRemove(z, RemovalReason.KILLED);
        assertEquals(RemovalReason.KILLED, z.f_146795_);
        assertNull(level.m_8791_(z.m_20148_()));

        ClientLevel client = Minecraft.m_91087_().f_91073_;
        Zombie c = zombie(client);
        EntityUtil.forceAddEntity(c, client);
        // The same add on the client level leaves the zombie neither findable by id nor flagged as
        // added.
        assertFalse(client.m_6815_(c.m_19879_()) != null || c.isAddedToWorld());
    }

    @Test
    void absoluteHealthZero() {
        Zombie z = zombie(new ServerLevel());
        // The id is read before the call so the test can prove it is left unchanged.
        int id = z.m_19879_();
        z.m_6034_(2, 64, -5);
        z.m_7911_(6f);
        z.f_20916_ = 7;
        z.f_20917_ = -3;
        EntityUtil.forceAbsoluteHealthZero(z);
        // The base value of this attribute must fall to 0 as well.
        assertEquals(0.0, z.m_21051_(Attributes.f_22276_).getBaseValue());
        // Positive fields are zeroed, negative ones kept; Entity's own fields (id, position) are left alone.
        assertEquals(List.of(0f, 0f, 0, -3, id, 2.0), List.of(z.m_21223_(), z.m_6103_(), z.f_20916_, z.f_20917_, z.m_19879_(), z.m_20185_()));
    }
}
