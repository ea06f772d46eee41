/*
 * Checks that EntityObliterator.deleteEntity strips an entity from every store a server or client
 * level keeps for it. On the server it must also send each tracking player exactly one remove
 * packet and close any boss bar. A listener registered once collects every entity that fires a
 * leave-level event, so tests can see whether the runRemoved flag sent the entity through that
 * event.
 */
package net.mcreator.thebestsword.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.SectionPos;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityObliteratorTest {
    /**
     * This list is shared by all tests and never cleared, so each test checks only for its own
     * entity.
     */
    private static final List<Entity> LEFT = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
        MinecraftForge.EVENT_BUS.addListener(EntityLeaveLevelEvent.class, e -> LEFT.add(e.getEntity()));
    }

    private static <T extends Entity> T add(ServerLevel level, T entity) {
        entity.m_6034_(2, 64, 0);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void deletesFromServerStorageAndTellsTrackingPlayers() {
        // Both flag values run in a loop, each with a fresh level, player and zombie.
        for (boolean runRemoved : new boolean[] {true, false}) {
            ServerLevel level = new ServerLevel();
            ServerPlayer player = add(level, new ServerPlayer(level));
            Zombie z = add(level, EntityType.ZOMBIE.m_20615_(level));
            var m = level.f_143244_;
            var section = m.f_157495_.m_156895_(SectionPos.m_175568_(z.m_20183_())).f_156827_;
            // Clears the packets sent while adding, so only those caused by deleteEntity are
            // counted.
            player.f_8906_.sent.clear();

            EntityObliterator.deleteEntity(z, level, runRemoved);

            // Both lookup maps, the section, the known-UUID set, the level's list and the chunk
            // map's tracker map must all be free of the zombie.
            assertFalse(m.f_157494_.f_156807_.containsKey(z.m_19879_()) || m.f_157494_.f_156808_.containsKey(z.m_20148_()));
            assertFalse(section.contains(z) || m.f_157491_.contains(z.m_20148_()) || level.f_143243_.contains(z)
                    || level.m_7726_().f_8325_.f_140150_.containsKey(z.m_19879_()));
            assertEquals(1, player.f_8906_.sent.size());
            assertEquals(List.of(z.m_19879_()), ((ClientboundRemoveEntitiesPacket) player.f_8906_.sent.get(0)).getEntityIds());
            // The leave event fires exactly when runRemoved is true.
            assertEquals(runRemoved, LEFT.contains(z));
        }
    }

    @Test
    void clearsBossBars() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = add(level, new ServerPlayer(level));
        GalaxyEntityEntity boss = add(level, ThebestswordModEntities.GALAXY_ENTITY.get().m_20615_(level));
        player.f_8906_.sent.clear();

        // Even with runRemoved false, the player must get a boss event packet whose add flag is
        // false.
        EntityObliterator.deleteEntity(boss, level, false);

        assertTrue(player.f_8906_.sent.stream().anyMatch(p -> p instanceof ClientboundBossEventPacket b && !b.add()));
    }

    @Test
    void deletesFromClientStorage() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        Zombie z = EntityType.ZOMBIE.m_20615_(level);
        z.m_6034_(20, 70, 5);
        // This runs on the shared client level; deletion itself removes the zombie, so no cleanup
        // is needed afterwards.
        level.addEntity(z);
        var section = level.f_171631_.f_157638_.m_156895_(SectionPos.m_175568_(z.m_20183_())).f_156827_;

        EntityObliterator.deleteEntity(z, level, true);

        var lookup = level.f_171631_.f_157637_;
        assertFalse(lookup.f_156807_.containsKey(z.m_19879_()) || lookup.f_156808_.containsKey(z.m_20148_()));
        assertFalse(section.contains(z) || level.f_171630_.contains(z));
        assertTrue(LEFT.contains(z));
    }
}
