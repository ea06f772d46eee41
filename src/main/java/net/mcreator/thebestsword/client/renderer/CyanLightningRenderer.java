/*
 * Entity renderer for CyanLightning that reads the bolt's three colour components in its render
 * override. It reports TextureAtlas.f_118259_ as the texture for any bolt.
 */
package net.mcreator.thebestsword.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.thebestsword.entity.LightingBolt.CyanLightning;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class CyanLightningRenderer extends EntityRenderer<CyanLightning> {

    public CyanLightningRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    /**
     * This override does not call super, so only the colour reads below run for each bolt.
     */
    @Override
    public void m_7392_(CyanLightning bolt, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {

        // Reads the bolt colour; nothing is drawn.
        float r = bolt.getColour().x;
        float g = bolt.getColour().y;
        float b = bolt.getColour().z;
    }

    @Override
    public ResourceLocation m_5478_(CyanLightning entity) {
        return TextureAtlas.f_118259_;
    }
}
