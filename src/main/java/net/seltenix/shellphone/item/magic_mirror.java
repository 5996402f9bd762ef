/*
 * Item that, used on the server, teleports the player to their bed or respawn anchor, then plays a
 * sound there and starts a cooldown. The target comes in three steps: the player's own spawn
 * point, or the current world's spawn if none is set. Next, the world for that dimension, or the
 * current world if the lookup returns null. Last, a check that a bed or anchor stands there, else
 * the overworld spawn. On the client it only returns a hand-swinging result.
 */
package net.seltenix.shellphone.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

public class magic_mirror extends class_1792 {
    private static final int COOLDOWN = 20;

    public magic_mirror(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236 && user instanceof class_3222 player) {
            // While the cooldown runs, use fails without teleporting or restarting the cooldown.
            if (player.method_7357().method_7904(this)) {
                return class_1271.method_22431(stack);
            }

            class_2338 spawnPos = player.method_26280();
            class_5321<class_1937> spawnDim = player.method_26281();

            if (spawnPos == null || spawnDim == null) {
                // No spawn reached by player, use map spawn
                spawnPos = player.method_37908().method_43126();
                spawnDim = player.method_37908().method_27983();
            }

            class_3218 targetWorld = player.method_5682().method_3847(spawnDim);
            if (targetWorld == null) {
                targetWorld = (class_3218) player.method_37908();
            }

            // Validate spawn block is a bed or respawn anchor
            boolean validSpawn = false;
            if (spawnPos != null) {
                // Matched by substring of the block's translation key, so a key like
                // "block.minecraft.red_bed" passes and every bed colour counts. With no spawn
                // point set, the current world's spawn is kept only if such a block happens to
                // stand there.
                String key = targetWorld.method_8320(spawnPos).method_26204().method_9539();
                if (key.contains("bed") || key.contains("respawn_anchor")) {
                    validSpawn = true;
                }
            }
            if (!validSpawn) {
                // Fallback to overworld spawn
                targetWorld = player.method_5682().method_3847(class_1937.field_25179);
                spawnPos = targetWorld.method_43126();
            }

            // The y + 1 lands the player one block above spawnPos, centred: a bed at (4, 64, 8)
            // gives (4.5, 65, 8.5).
            player.method_14251(targetWorld, spawnPos.method_10263() + 0.5, spawnPos.method_10264() + 1, spawnPos.method_10260() + 0.5, user.method_36454(), user.method_36455());
            targetWorld.method_8396(null, spawnPos, class_3417.field_14890, class_3419.field_15248, 1.0F, 1.0F);
            // Cooldown
            player.method_7357().method_7906(this, COOLDOWN);
        }

        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.shellphone.magic_mirror"));
        super.method_7851(stack, context, tooltip, type);
    }
}
