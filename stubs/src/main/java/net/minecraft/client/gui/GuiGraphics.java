// Stand-in for Minecraft 1.20.1's GuiGraphics: keeps what is drawn instead of drawing it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public final List<Blit> blits = new ArrayList<>();
    public final List<DrawnText> texts = new ArrayList<>();

    public PoseStack m_280168_() {
        return pose;
    }

    /**
     * Only records position and size; vanilla draws using u, v and texture size, which are dropped
     * here.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height));
    }

    /**
     * The shadow flag is ignored; vanilla draws a drop shadow when it is true.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new DrawnText(text, null, x, y, color, pose.last()));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        texts.add(new DrawnText(text.getString(), text, x, y, color, pose.last()));
        return x + font.m_92852_(text);
    }

    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    public record DrawnText(String text, Component component, int x, int y, int color, PoseStack.Pose pose) {
    }
}
