// Stand-in for Minecraft's ItemGroups: the keys of the tools and ingredients tabs.
package net.minecraft;

public class class_7706 {
    public static final class_5321<?> field_41060 = class_5321.of("tools_and_utilities");
    public static final class_5321<?> field_41062 = class_5321.of("ingredients");
}
