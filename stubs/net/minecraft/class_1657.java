// Stand-in for Minecraft's PlayerEntity: position, world, hand, cooldowns and chat.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    public class_1937 world;
    public double x, y, z;
    public boolean sneaking;
    public class_1799 mainHand;
    private final UUID uuid = UUID.randomUUID();
    private final class_1796 cooldowns = new class_1796();

    /**
     * Ignores hand and returns mainHand; Minecraft gives the stack in the hand asked for.
     */
    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message.getString());
    }

    public boolean method_5715() {
        return sneaking;
    }

    public float method_36454() {
        return 0;
    }

    public float method_36455() {
        return 0;
    }

    public void method_5859(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
