/*
 * Runs client-side checks against the client singleton. The Galaxy boss bar is drawn with the
 * mod's texture and a bold, many-coloured text line, while another bar keeps the vanilla look.
 * Each energy slash particle gets its sprite, size, lifetime and motion. The renderers give the
 * expected textures, and the bolt's colour converts 0–255 input into 0–1.
 */
package net.mcreator.thebestsword.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.UUID;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.mcreator.thebestsword.entity.LightingBolt.CyanLightning;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.GuiGraphics.DrawnText;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.BossEvent.BossBarOverlay;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * All tests share this client, so the boss overlay is cleared before and after drawing to keep
     * bars from leaking between runs.
     */
    private static final Minecraft MC = Minecraft.m_91087_();

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
    }

    private static void bar(Component name, float progress) {
        UUID id = UUID.randomUUID();
        MC.bossOverlay.events.put(id, new LerpingBossEvent(id, name, progress, BossBarColor.PINK, BossBarOverlay.PROGRESS));
    }

    @Test
    void galaxyBossBarIsDrawnTheModsWay() {
        Component galaxy = Component.m_237115_("entity.thebestsword.galaxy_entity");
        MC.bossOverlay.events.clear();
        // The bars are added in this order: a Galaxy bar at half progress, a bar named Wither at
        // half, and a Galaxy bar at zero.
        bar(galaxy, 0.5f);
        bar(Component.m_237113_("Wither"), 0.5f);
        bar(galaxy, 0f);
        GuiGraphics g = new GuiGraphics();
        MC.bossOverlay.render(g);
        MC.bossOverlay.events.clear();

        ResourceLocation tex = new ResourceLocation("thebestsword", "textures/gui/galaxy_bossbar_full.png");
        ResourceLocation bars = BossHealthOverlay.GUI_BARS_LOCATION;
        // Draw order is: the first Galaxy bar at full width 283, then its fill 141 = 283 * 0.5
        // rounded down; the Wither bar at vanilla width 182 with fill 91; then the empty Galaxy
        // bar, 38 pixels lower, which has only its full-width blit because a zero-width fill is
        // not drawn.
        assertEquals(List.of(new Blit(tex, 99, 12, 283, 45), new Blit(tex, 99, 12, 141, 45),
                new Blit(bars, 149, 31, 182, 5), new Blit(bars, 149, 31, 91, 5),
                new Blit(tex, 99, 50, 283, 45)), g.blits);
        PoseStack.Pose plain = new PoseStack.Pose(0, 0, 1, 1);
        // The Galaxy name is drawn at x 201 and the Wither name at x 222, both in white.
        assertEquals(new DrawnText("Galaxy Entity", null, 201, 0, 0xFFFFFF, plain), g.texts.get(0));
        assertEquals(new DrawnText("Wither", null, 222, 22, 0xFFFFFF, plain), g.texts.get(2));
        DrawnText info = g.texts.get(1);
        // The extra line is drawn at 154, 29, scaled by 1.5. "Infinity / Infinity" has 19
        // characters, so 19 distinct colours means every character is a bold component with its
        // own colour.
        assertEquals("Infinity / Infinity", info.text());
        assertEquals(new PoseStack.Pose(154, 29, 1.5f, 1.5f), info.pose());
        List<Component> chars = info.component().m_7360_();
        assertTrue(chars.stream().allMatch(c -> c.m_7383_().isBold()));
        assertEquals(19, chars.stream().map(c -> c.m_7383_().getColor().getValue()).distinct().count());
    }

    @Test
    void energySlashParticles() {
        for (String id : List.of("energy_slash_particle", "energy_slash_particle_2", "energy_slash_particle_3")) {
            ResourceLocation key = new ResourceLocation("thebestsword", id);
            // Each particle is created at 1, 2, 3 with speed 0.1, 0.2, 0.3, and the last three
            // fields must keep that speed.
            var p = (TextureSheetParticle) MC.f_91061_.createParticle((ParticleOptions) ForgeRegistries.PARTICLE_TYPES.getValue(key), 1, 2, 3, 0.1, 0.2, 0.3);
            assertEquals(key, p.sprite.name());
            assertEquals(List.of(0.4f, 0.4f, 7, 0f, false, 15728880, 0.1, 0.2, 0.3),
                    List.of(p.bbWidth, p.bbHeight, p.f_107225_, p.f_107226_, p.f_107219_, p.m_6355_(0f), p.f_107215_, p.f_107216_, p.f_107217_));
            // With f_107225_ at 7, the particle is still present after seven ticks and gone after
            // the eighth.
            for (int t = 0; t < 7; t++) MC.f_91061_.tick();
            assertTrue(MC.f_91061_.getParticles().contains(p));
            MC.f_91061_.tick();
            assertFalse(MC.f_91061_.getParticles().contains(p));
        }
    }

    @Test
    void renderersAndCyanLightningColour() {
        GalaxyEntityEntity boss = ThebestswordModEntities.GALAXY_ENTITY.get().m_20615_(MC.f_91073_);
        assertEquals(new ResourceLocation("thebestsword", "textures/entities/galaxy_entity.png"), MC.entityRenderDispatcher.getRenderer(boss).m_5478_(boss));

        CyanLightning bolt = ThebestswordModEntities.CYAN_LIGHTNING.get().m_20615_(MC.f_91073_);
        var boltRenderer = MC.entityRenderDispatcher.getRenderer(bolt);
        // The bolt's renderer gives TextureAtlas.f_118259_, not a texture of the mod's own.
        assertEquals(TextureAtlas.f_118259_, boltRenderer.m_5478_(bolt));
        // The default colour is 0, 1, 1, and setColour divides each channel by 255, so 255, 0,
        // 127.5 becomes 1, 0, 0.5.
        assertEquals(new Vector3f(0, 1, 1), bolt.getColour());
        bolt.setColour(255, 0, 127.5f);
        assertEquals(new Vector3f(1, 0, 0.5f), bolt.getColour());
        // The render call gets a null buffer source and only has to finish without throwing.
        boltRenderer.m_7392_(bolt, 0, 0, new PoseStack(), null, 15728880);
    }
}
