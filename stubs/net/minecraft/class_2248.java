// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    /**
     * Settings are ignored here, unlike Minecraft's Block.
     */
    public class_2248(class_4970.class_2251 settings) {
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.id(this);
        return "block." + id.namespace() + "." + id.path();
    }
}
