/*
 * Client renderer for the Galaxy boss: it adds no drawing of its own to EntityRenderer and answers
 * the texture query with one fixed texture for every instance.
 */
package net.mcreator.thebestsword.client.renderer;

import net.mcreator.thebestsword.entity.GalaxyEntityEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GalaxyEntityRenderer extends EntityRenderer<GalaxyEntityEntity> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("thebestsword", "textures/entities/galaxy_entity.png");

    public GalaxyEntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    /**
     * Gives the same texture whatever state the entity is in, which is what ClientTest checks.
     */
    @Override
    public ResourceLocation m_5478_(GalaxyEntityEntity entity) {
        return TEXTURE;
    }
}
