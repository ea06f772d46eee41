// Stand-in for Forge 47's mod loading: reads each META-INF/mods.toml on the class path, constructs the @Mod class,
// registers the @Mod.EventBusSubscriber classes (read with ASM, so no class is loaded that should not be) and fires the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static final String MOD = Type.getDescriptor(net.minecraftforge.fml.common.Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    /** Loads every mod once; later calls return the mods already loaded, by mod id. */
    public static synchronized Map<String, Object> loadMods() {
        if (!MODS.isEmpty()) return MODS;
        CreativeModeTabs.bootstrap();
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) loadModFile(loader, modsToml);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Only these five registries get a RegisterEvent, in this fixed order, while Forge posts
        // one for each registry.
        postEvent(new RegisterEvent(ForgeRegistries.ATTRIBUTES));
        postEvent(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        postEvent(new RegisterEvent(ForgeRegistries.PARTICLE_TYPES));
        postEvent(new RegisterEvent(ForgeRegistries.ITEMS));
        postEvent(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        postEvent(new EntityAttributeCreationEvent());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.values()) tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        Minecraft minecraft = Minecraft.m_91087_();
        // This stub posts both client registration events whatever the side, while Forge posts
        // them only on the client.
        postEvent(new RegisterParticleProvidersEvent(minecraft.f_91061_));
        postEvent(new EntityRenderersEvent.RegisterRenderers(minecraft.entityRenderDispatcher));
        return MODS;
    }

    /** Posts an event on every mod's event bus, as Forge does for mod-bus events. */
    public static void postEvent(Event event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
    }

    private static void loadModFile(ClassLoader loader, URL modsToml) throws IOException {
        String toml;
        try (InputStream in = modsToml.openStream()) {
            toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<ClassNode> classes = readClasses(modsToml);
        for (String modId : modIds(toml)) {
            IEventBus modBus = BusBuilder.build();
            MOD_BUSES.add(modBus);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            try {
                for (ClassNode node : classes) {
                    AnnotationNode mod = annotation(node, MOD);
                    if (mod != null && modId.equals(value(mod, "value"))) MODS.put(modId, load(loader, node).getDeclaredConstructor().newInstance());
                }
                if (!MODS.containsKey(modId)) throw new IllegalStateException("No @Mod class for " + modId);
                for (ClassNode node : classes) {
                    AnnotationNode subscriber = annotation(node, SUBSCRIBER);
                    if (subscriber == null) continue;
                    Object modid = value(subscriber, "modid");
                    if (modid != null && !modId.equals(modid)) continue;
                    // The subscriber's Dist list is never read, so a client-only subscriber is
                    // registered too, while Forge skips any subscriber whose list lacks the
                    // running side.
                    String[] bus = (String[]) value(subscriber, "bus");
                    (bus != null && bus[1].equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(load(loader, node));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to load mod " + modId, e);
            } finally {
                FMLJavaModLoadingContext.set(null);
            }
            Language.getInstance().load(modId);
        }
    }

    /** The modId of each [[mods]] table; dependency tables name other mods' ids and are skipped. */
    private static List<String> modIds(String toml) {
        List<String> ids = new ArrayList<>();
        String table = "";
        // Lines are matched one by one with a regular expression instead of being parsed as TOML,
        // as Forge does, so a modId written another way, for example in single quotes, is not
        // found.
        for (String line : toml.split("\\R")) {
            if (line.startsWith("[")) table = line.trim();
            Matcher matcher = MOD_ID.matcher(line);
            if (table.equals("[[mods]]") && matcher.find()) ids.add(matcher.group(1));
        }
        return ids;
    }

    private static Class<?> load(ClassLoader loader, ClassNode node) throws ClassNotFoundException {
        return Class.forName(Type.getObjectType(node.name).getClassName(), true, loader);
    }

    private static AnnotationNode annotation(ClassNode node, String descriptor) {
        if (node.visibleAnnotations == null) return null;
        return node.visibleAnnotations.stream().filter(a -> a.desc.equals(descriptor)).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String name) {
        if (annotation.values == null) return null;
        for (int i = 0; i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(name)) return annotation.values.get(i + 1);
        }
        return null;
    }

    /** Every class of the mod's class folder (the one that holds this mods.toml), read but not loaded. */
    private static List<ClassNode> readClasses(URL modsToml) throws IOException {
        List<ClassNode> classes = new ArrayList<>();
        // This stub reads classes only from a folder on disk, while Forge scans each mod file,
        // jars included.
        try (var files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) classes.add(read(Files.readAllBytes(file)));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        return classes;
    }

    private static ClassNode read(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return node;
    }
}
