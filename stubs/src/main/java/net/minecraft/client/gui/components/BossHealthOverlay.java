// Stand-in for Minecraft 1.20.1's BossHealthOverlay: draws each boss bar, unless Forge's BossEventProgress event is cancelled.
package net.minecraft.client.gui.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class BossHealthOverlay {
    public static final ResourceLocation GUI_BARS_LOCATION = new ResourceLocation("textures/gui/bars.png");
    private final Minecraft minecraft;
    public final Map<UUID, LerpingBossEvent> events = new LinkedHashMap<>();

    public BossHealthOverlay(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void render(GuiGraphics guiGraphics) {
        int width = minecraft.m_91268_().m_85445_();
        int y = 12;
        for (LerpingBossEvent bossEvent : events.values()) {
            int x = width / 2 - 91;
            CustomizeGuiOverlayEvent.BossEventProgress event = new CustomizeGuiOverlayEvent.BossEventProgress(guiGraphics, bossEvent, x, y, 10 + minecraft.f_91062_.lineHeight);
            if (!MinecraftForge.EVENT_BUS.post(event)) {
                // Always samples the first bar rows; vanilla picks the row from the bar colour and
                // also draws overlay notches.
                guiGraphics.m_280163_(GUI_BARS_LOCATION, x, y, 0, 0, 182, 5, 256, 256);
                int progressWidth = (int) (bossEvent.m_142717_() * 183.0f);
                if (progressWidth > 0) guiGraphics.m_280163_(GUI_BARS_LOCATION, x, y, 0, 5, progressWidth, 5, 256, 256);
                String name = bossEvent.m_18861_().getString();
                guiGraphics.m_280056_(minecraft.f_91062_, name, width / 2 - minecraft.f_91062_.m_92895_(name) / 2, y - 9, 0xFFFFFF, true);
            }
            y += event.getIncrement();
            if (y >= minecraft.m_91268_().getGuiScaledHeight() / 3) break;
        }
    }
}
