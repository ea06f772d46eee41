// Stand-in for Minecraft 1.20.1's Level: its side and the entity queries thebestsword makes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    protected abstract Iterable<Entity> getAllEntities();

    public abstract Entity m_6815_(int id);

    public boolean m_7967_(Entity entity) {
        return false;
    }

    public abstract void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);

    public List<Entity> m_45933_(Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            // Vanilla's form of this query leaves out spectators, while this one returns every
            // entity whose box meets the given box.
            if (entity != except && entity.m_20191_().intersects(box)) found.add(entity);
        }
        return found;
    }

    public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, LivingEntity source, double x, double y, double z, AABB box) {
        T nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Entity entity : m_45933_(null, box)) {
            if (!type.isInstance(entity)) continue;
            T candidate = type.cast(entity);
            if (!conditions.test(source, candidate)) continue;
            double dx = candidate.m_20185_() - x, dy = candidate.m_20186_() - y, dz = candidate.m_20189_() - z;
            double distance = dx * dx + dy * dy + dz * dz;
            if (distance < nearestDistance) {
                nearest = candidate;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
