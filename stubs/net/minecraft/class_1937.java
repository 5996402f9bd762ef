// Stand-in for Minecraft's World: a key, a spawn position and the blocks set in it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.of("overworld");
    private static final class_2248 AIR = class_2378.method_10230(class_7923.field_41175, class_2960.parse("air"), new class_2248(null));
    public boolean field_9236;
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    private final class_5321<class_1937> key;
    private final class_2338 spawn;

    public class_1937(class_5321<class_1937> key, class_2338 spawn) {
        this.key = key;
        this.spawn = spawn;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_2338 method_43126() {
        return spawn;
    }

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, AIR));
    }

    /**
     * Only prints a line; Minecraft's server world sends the sound to nearby players except the
     * one given.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " " + category + " in " + key + " at " + pos);
    }
}
