// Stand-in for Minecraft's SoundEvents: the one sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14890 = new class_3414("field_14890");
}
