// Stand-in for Minecraft's Screen: whether Shift is held.
package net.minecraft;

public class class_437 {
    public static boolean shift;

    public static boolean method_25442() {
        return shift;
    }
}
