// Stand-in for Forge 47's ForgeSpawnEggItem: a spawn egg whose entity type resolves after registration.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.typeSupplier = type;
    }

    public EntityType<? extends Mob> getType() {
        return typeSupplier.get();
    }

    /** What using the egg on a block does on the server: the entity spawns there. */
    public Mob spawn(ServerLevel level, double x, double y, double z) {
        Mob mob = getType().m_20615_(level);
        if (mob == null) return null;
        mob.m_7678_(x, y, z, 0, 0);
        level.m_7967_(mob);
        return mob;
    }
}
