// Stand-in for Minecraft 1.20.1's ParticleEngine: providers with sprite sets read from assets/<ns>/particles/<id>.json; makes and ticks particles.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private final Minecraft minecraft;
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public ParticleEngine(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // Sprites are read from the json at registration, whereas vanilla fills sprite sets from
        // the atlas on resource reload.
        providers.put(type, registration.create(loadSprites(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
    }

    private static SpriteSet loadSprites(ResourceLocation id) {
        String path = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing particle definition " + path);
            List<TextureAtlasSprite> sprites = new ArrayList<>();
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
            }
            return new MutableSpriteSet(sprites);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        if (provider == null) return null;
        Particle particle = provider.m_6966_(options, minecraft.f_91073_, x, y, z, xSpeed, ySpeed, zSpeed);
        // New particles join the list at once, so the next tick moves them; vanilla queues them
        // until after that tick's updates and caps the count per render type.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void tick() {
        particles.forEach(Particle::m_5989_);
        particles.removeIf(particle -> !particle.m_107276_());
    }

    public List<Particle> getParticles() {
        return List.copyOf(particles);
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private record MutableSpriteSet(List<TextureAtlasSprite> sprites) implements SpriteSet {
        @Override
        public TextureAtlasSprite m_213979_(RandomSource random) {
            return sprites.get(random.m_188503_(sprites.size()));
        }
    }
}
