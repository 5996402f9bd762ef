/*
 * Stores a last death location per player UUID, as a block position and dimension key, in one
 * static map that the magic conch and shellphone items read.
 */
package net.seltenix.shellphone;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

public class DeathData {
    public static final Map<UUID, DeathLocation> lastDeathLocations = new HashMap<>();

    public static class DeathLocation {
        public final class_2338 pos;
        public final class_5321<class_1937> dimension;
        public DeathLocation(class_2338 pos, class_5321<class_1937> dimension) {
            this.pos = pos;
            this.dimension = dimension;
        }
    }
}
