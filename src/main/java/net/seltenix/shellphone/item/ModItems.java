/*
 * Creates six items, registers them and places them in two creative tabs. Each static field
 * registers its item under the shellphone namespace when the class is first touched. That first
 * touch is the registerModItems call from the mod initializer. registerModItems then hooks tab
 * events: the three teleport items go in one tab and the three materials in another.
 */
package net.seltenix.shellphone.item;

import net.seltenix.shellphone.Shellphone;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The three teleport items stack to 1, GLASS_SHARD stacks to 16, and the other materials keep
     * the default stack size.
     */
    public static final class_1792 MAGIC_MIRROR = registerItem("magic_mirror", new magic_mirror(new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(1)));
    public static final class_1792 DIAMOND_GLASS = registerItem("diamond_glass", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1792 GLASS_SHARD = registerItem("glass_shard", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 SHELL = registerItem("shell", new class_1792(new class_1792.class_1793()));
    public static final class_1792 MAGIC_CONCH = registerItem("magic_conch", new magic_conch(new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(1)));
    public static final class_1792 SHELLPHONE = registerItem("shellphone", new shellphone(new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1)));



    /**
     * Registers item under the id "shellphone:<name>", e.g. "shellphone:magic_mirror", and returns
     * the registered entry, so each field holds what the registry holds.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Shellphone.MOD_ID, name), item);
    }


    public static void registerModItems() {
        Shellphone.LOGGER.info("Registering ModItems");


        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {

            entries.method_45421(MAGIC_MIRROR);
            entries.method_45421(MAGIC_CONCH);
            entries.method_45421(SHELLPHONE);

        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {

            entries.method_45421(DIAMOND_GLASS);
            entries.method_45421(GLASS_SHARD);
            entries.method_45421(SHELL);
        });
    }

}
