// Stand-in for Forge's mixin bootstrap: a Java agent that runs thebestsword's mixins through the real Mixin engine.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    private static final String[] SKIPPED = {
        "java/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/", "com/google/",
        MixinAgent.class.getPackageName().replace('.', '/') + "/"
    };

    private MixinAgent() {
    }

    public static void premain(String agentArgument, Instrumentation inst) throws ReflectiveOperationException {
        if (agentArgument == null) {
            throw new IllegalArgumentException("usage: -javaagent:<stubs jar>=<mixin config>[,<mixin config>...]");
        }
        MixinBootstrap.init();
        for (String config : agentArgument.split(",")) {
            Mixins.addConfiguration(config.trim());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || skipped(className)) {
                    return null;
                }
                try {
                    String name = className.replace('/', '.');
                    byte[] result = MixinService.transformer.transformClassBytes(name, name, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    // A mixin that fails to apply stops the game, as under Forge.
                    System.err.println("Mixin failed to transform " + className);
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    private static boolean skipped(String className) {
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
