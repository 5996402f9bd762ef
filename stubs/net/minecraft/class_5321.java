// Stand-in for Minecraft's RegistryKey: one key object per id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5321<T> {
    private static final Map<class_2960, class_5321<?>> KEYS = new HashMap<>();
    private final class_2960 id;

    private class_5321(class_2960 id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> of(String id) {
        // Cached by id alone; Minecraft's RegistryKey also keys by registry.
        return (class_5321<T>) KEYS.computeIfAbsent(class_2960.parse(id), class_5321::new);
    }

    public class_2960 method_29177() {
        return id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
