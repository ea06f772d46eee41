// Stand-in for Minecraft 1.20.1's MultiBufferSource: where a renderer would put its vertices.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
