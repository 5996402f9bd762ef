/*
 * Creates the mod's fragile glass block and registers it under the mod's namespace, as a block and
 * as a block item with default settings. registerModBlocks only logs, but calling it makes the JVM
 * initialize the class first, which runs the field initializer and with it the registration.
 */
package net.seltenix.shellphone.block;

import net.seltenix.shellphone.Shellphone;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Every block is registered once, together with its block item, when this class is first initialized.
 */
public class ModBlocks {
    public static final class_2248 FRAGILE_GLASS = registerBlock("fragile_glass", new class_2248(class_4970.class_2251.method_9637().method_22488()));

    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2960 id = class_2960.method_60655(Shellphone.MOD_ID, name);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    public static void registerModBlocks() {
        Shellphone.LOGGER.info("Registering ModBlocks");
    }
}
