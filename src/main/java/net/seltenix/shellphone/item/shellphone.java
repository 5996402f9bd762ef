/*
 * Merges home and death-location teleports in one item with a mode per player. Sneak-using on the
 * server flips the player's mode and does nothing else. A normal use on the server runs the chosen
 * mode. That is a home teleport with a bed or anchor check, or a jump to the death location stored
 * in DeathData. Both modes share one cooldown. The tooltip adds two extra lines while shift is
 * held.
 */
package net.seltenix.shellphone.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.seltenix.shellphone.DeathData;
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
import net.minecraft.class_437;
import net.minecraft.class_5321;

public class shellphone extends class_1792 {
    /**
     * In ticks, and shared by both modes because the cooldown is set on this item rather than per
     * mode.
     */
    private static final int COOLDOWN = 20;

    /**
     * ModItems creates only one shellphone, shared by every player, so the mode is kept per player
     * UUID; a player not in the map is at 0.
     */
    private final Map<UUID, Integer> modes = new HashMap<>(); // 0 = home, 1 = last death location

    public shellphone(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        UUID uuid = user.method_5667();
        int mode = modes.getOrDefault(uuid, 0);
        // Sneaking toggles without checking the cooldown and returns early, so a toggle never
        // teleports. On the client a sneak-use falls through to the final success return.
        if (!world.field_9236 && user.method_5715()) {
            if (mode == 0) {
                modes.put(uuid, 1);
                user.method_7353(class_2561.method_43470("Switched to: Last Death Location"), false);
            } else {
                modes.put(uuid, 0);
                user.method_7353(class_2561.method_43470("Switched to: Home"), false);
            }
            return class_1271.method_29237(stack, world.field_9236);
        }

        if (!world.field_9236 && user instanceof class_3222 player) {
            if (player.method_7357().method_7904(this)) {
                return class_1271.method_22431(stack);
            }

            if (mode == 0) {
                // Home mode
                class_2338 spawnPos = player.method_26280();
                class_5321<class_1937> spawnDim = player.method_26281();

                if (spawnPos == null || spawnDim == null) {
                    spawnPos = player.method_37908().method_43126();
                    spawnDim = player.method_37908().method_27983();
                }

                class_3218 targetWorld = player.method_5682().method_3847(spawnDim);
                if (targetWorld == null) {
                    targetWorld = (class_3218) player.method_37908();
                }

                // Validate spawn block is a bed or respawn anchor
                boolean validSpawn = false;
                // Same substring test on the block's translation key as magic_mirror; without a
                // bed or anchor there, the player goes to the overworld spawn instead.
                if (spawnPos != null) {
                    String key = targetWorld.method_8320(spawnPos).method_26204().method_9539();
                    validSpawn = key.contains("bed") || key.contains("respawn_anchor");
                }
                if (!validSpawn) {
                    // Fallback to overworld spawn
                    targetWorld = player.method_5682().method_3847(class_1937.field_25179);
                    spawnPos = targetWorld.method_43126();
                }

                // Lands one block above spawnPos, centred: spawn (0, 70, 0) gives (0.5, 71, 0.5).
                player.method_14251(targetWorld, spawnPos.method_10263() + 0.5, spawnPos.method_10264() + 1, spawnPos.method_10260() + 0.5, user.method_36454(), user.method_36455());
                targetWorld.method_8396(null, spawnPos, class_3417.field_14890, class_3419.field_15248, 1.0F, 1.0F);
                player.method_7357().method_7906(this, COOLDOWN);
            } else if (mode == 1) {
                // Last death location mode
                DeathData.DeathLocation deathLoc = DeathData.lastDeathLocations.get(uuid);
                // No stored location fails the use and sets no cooldown, so the player can retry
                // at once.
                if (deathLoc == null) {
                    user.method_7353(class_2561.method_43470("No death location found."), false);
                    return class_1271.method_22431(stack);
                }

                class_3218 deathWorld = player.method_5682().method_3847(deathLoc.dimension);

                // A cross-world teleport happens only when the death world exists and differs from
                // the current one. If the lookup returns null, the player moves within the current
                // world to the stored coordinates. Unlike home mode, y is used as stored, with no
                // +1.
                if (deathWorld != null && deathWorld != player.method_37908()) {
                    player.method_14251(deathWorld, deathLoc.pos.method_10263() + 0.5, deathLoc.pos.method_10264(), deathLoc.pos.method_10260() + 0.5, user.method_36454(), user.method_36455());
                } else {
                    user.method_5859(deathLoc.pos.method_10263() + 0.5, deathLoc.pos.method_10264(), deathLoc.pos.method_10260() + 0.5);
                }
                (deathWorld != null ? deathWorld : world).method_8396(null, deathLoc.pos, class_3417.field_14890, class_3419.field_15248, 1.0F, 1.0F);
                // The sound goes to the death world when it was found, else to the world the use
                // began in; then the shared cooldown starts.
                player.method_7357().method_7906(this, COOLDOWN);
            }
        }

        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // While shift is held, the client shows the two expanded tooltip lines instead of the
        // short one.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.shellphone.shellphoneExpanded"));
            tooltip.add(class_2561.method_43471("tooltip.shellphone.shellphoneExpanded2"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.shellphone.shellphone"));
        }
        super.method_7851(stack, context, tooltip, type);
    }
}
