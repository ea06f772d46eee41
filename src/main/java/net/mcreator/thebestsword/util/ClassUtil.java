package net.mcreator.thebestsword.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassUtil {

    /**
     * Code under these packages is this mod's, Minecraft's or Forge's, so its calls are trusted.
     */
    private static final String[] ALLOWED = {"net.mcreator.thebestsword.", "net.minecraft.", "net.minecraftforge.", "com.mojang."};
    private static final String[] JAVA = {"java.", "javax.", "jdk.", "sun."};

    /**
     * The declared fields of the class and of every superclass below Object, the class's own
     * first. Object's own members are left out: Java keeps them closed to reflective access.
     */
    public static List<Field> getAllDeclaredFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }

    public static List<Method> getAllDeclaredMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            methods.addAll(Arrays.asList(c.getDeclaredMethods()));
        }
        return methods;
    }

    /**
     * Called from a mixin handler. The frames of this class come first, then those of the class the
     * handler was merged into, and the next frame is the code that called the guarded method. True
     * when that caller is neither this mod, Minecraft, Forge nor Java.
     */
    public static boolean calledFromOtherMod() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int i = 0;
        while (i < stack.length && stack[i].getClassName().equals(ClassUtil.class.getName())) i++;
        if (i == stack.length) return false;

        String guardedClass = stack[i].getClassName();
        while (i < stack.length && stack[i].getClassName().equals(guardedClass)) i++;
        if (i == stack.length) return false;

        String caller = stack[i].getClassName();
        return !startsWithAny(caller, ALLOWED) && !startsWithAny(caller, JAVA);
    }

    /**
     * True when none of the stack frames from index from to index to, both included, belongs to
     * this mod, Minecraft or Forge. Index 0 is this method.
     */
    public static boolean notCalledFromAllowedMod(int from, int to) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (int i = from; i <= to && i < stack.length; i++) {
            if (startsWithAny(stack[i].getClassName(), ALLOWED)) return false;
        }
        return true;
    }

    private static boolean startsWithAny(String className, String[] prefixes) {
        for (String prefix : prefixes) {
            if (className.startsWith(prefix)) return true;
        }
        return false;
    }
}
