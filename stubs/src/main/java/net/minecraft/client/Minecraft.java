// Stand-in for Minecraft 1.20.1's client: its level, window, font, particles, renderers and boss bars, and a "Render thread" where client work runs.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final ParticleEngine f_91061_ = new ParticleEngine(this);
    public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public final BossHealthOverlay bossOverlay = new BossHealthOverlay(this);
    /**
     * Starts with a level here, whereas vanilla's stays null until a world is joined.
     */
    public ClientLevel f_91073_ = new ClientLevel();
    private final Window window = new Window(480, 270);
    private final ExecutorService renderThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Render thread");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Created lazily on the first call; vanilla sets its instance when the client is constructed.
     */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public CompletableFuture<Void> submit(Runnable task) {
        return CompletableFuture.runAsync(task, renderThread);
    }
}
