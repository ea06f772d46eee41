// Stand-in for Minecraft 1.20.1's EntityType: a factory, a size and a registry id; the vanilla types the stand-in host needs.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0f, 0.0f));
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6f, 1.8f));

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), builder.m_20712_(id));
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public Component getDescription() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return Component.m_237115_("entity." + id.getNamespace() + "." + id.getPath());
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        /**
         * The category is dropped, while vanilla's builder keeps it on the built type.
         */
        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The stand-in client gets no spawn messages, so the factory for them is never called. */
        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
            return this;
        }

        public EntityType<T> m_20712_(String key) {
            return new EntityType<>(factory, width, height);
        }
    }
}
