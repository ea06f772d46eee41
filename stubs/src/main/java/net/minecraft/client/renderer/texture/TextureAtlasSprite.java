// Stand-in for Minecraft 1.20.1's TextureAtlasSprite: names the texture a sprite comes from.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
