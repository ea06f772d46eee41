// Stand-in for a player's game with thebestsword loaded: the host's part only, each step printed.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleGame {
    public static void main(String[] args) {
        System.out.println("Mods loaded: " + ModLoader.loadMods().keySet());

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
        Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
        zombie.m_6034_(2, 64, 0);
        level.m_7967_(zombie);

        ItemStack sword = new ItemStack(item("xilombo_sword"));
        player.m_8061_(EquipmentSlot.MAINHAND, sword);
        System.out.println("The player hits the Zombie with the " + sword.m_41720_().m_7626_(sword).getString());
        player.attack(zombie);
        System.out.println("  Zombie health " + zombie.m_21223_() + ", tags " + zombie.m_19880_() + ", knocked back " + zombie.m_20184_());
        System.out.println("  particle bursts " + level.sentParticles.size() + ", sounds " + level.playedSounds.size());
        tick(level, 5);
        System.out.println("  after 5 ticks: " + names(level));

        player.setGameMode(GameType.CREATIVE);
        Mob boss = ((ForgeSpawnEggItem) item("galaxy_entity_spawn_egg")).spawn(level, 10, 64, 10);
        System.out.println("The creative player uses the spawn egg: " + boss.m_5446_().getString() + " with " + boss.m_21223_() + " / " + boss.m_21233_() + " health");
        tick(level, 3);
        System.out.println("  after 3 ticks: health " + boss.m_21223_() + " / " + boss.m_21233_() + ", the level holds " + names(level));
        System.out.println("  packets the player was sent: " + player.f_8906_.sent.stream().map(p -> p.getClass().getSimpleName()).toList());
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("thebestsword", name));
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    private static List<String> names(ServerLevel level) {
        return level.f_143244_.f_157494_.f_156808_.values().stream().map(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.getType()).toString()).toList();
    }
}
