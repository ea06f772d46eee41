// Stand-in for Minecraft 1.20.1's PoseStack: translation and scale in x and y, pushed and popped.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(0, 0, 1, 1));
    }

    public void m_85836_() {
        poses.push(poses.peek());
    }

    public void m_85849_() {
        poses.pop();
    }

    /**
     * Ignores z here and in scaling; vanilla transforms all three axes.
     */
    public void m_252880_(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.x + p.scaleX * x, p.y + p.scaleY * y, p.scaleX, p.scaleY));
    }

    public void m_85841_(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.x, p.y, p.scaleX * x, p.scaleY * y));
    }

    public Pose last() {
        return poses.peek();
    }

    public record Pose(float x, float y, float scaleX, float scaleY) {
    }
}
