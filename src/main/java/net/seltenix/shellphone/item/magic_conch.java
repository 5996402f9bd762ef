/*
 * Item that, used on the server, sends the player to the last death location stored for their UUID
 * in DeathData. A cooldown of COOLDOWN ticks on this item blocks repeated use. When no location is
 * stored, it only sends a chat message and sets no cooldown, so the player can try again at once.
 * On the client it does nothing but return a result that swings the hand.
 */
package net.seltenix.shellphone.item;

import java.util.List;

import net.seltenix.shellphone.DeathData;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class magic_conch extends class_1792 {
    /**
     * Cooldown in game ticks; 20 ticks is one second at the normal tick rate.
     */
    private static final int COOLDOWN = 20;

    public magic_conch(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236 && user instanceof class_3222 player) {
            if (player.method_7357().method_7904(this)) {
                return class_1271.method_22431(stack);
            }

            DeathData.DeathLocation deathLoc = DeathData.lastDeathLocations.get(user.method_5667());
            if (deathLoc != null) {
                // If the dimension keys differ, the player moves into the server world for the
                // stored key; in the same dimension a plain position request is enough. The +0.5
                // centres the player on the block: pos (10, 64, -3) gives (10.5, 64, -2.5).
                if (player.method_37908().method_27983() != deathLoc.dimension) {
                    player.method_14251(player.method_5682().method_3847(deathLoc.dimension), deathLoc.pos.method_10263() + 0.5, deathLoc.pos.method_10264(), deathLoc.pos.method_10260() + 0.5, user.method_36454(), user.method_36455());
                } else {
                    user.method_5859(deathLoc.pos.method_10263() + 0.5, deathLoc.pos.method_10264(), deathLoc.pos.method_10260() + 0.5);
                }
                // The sound plays in the world the player arrived in.
                player.method_37908().method_8396(null, deathLoc.pos, class_3417.field_14890, class_3419.field_15248, 1.0F, 1.0F);
                player.method_7357().method_7906(this, COOLDOWN);
            } else {
                user.method_7353(class_2561.method_43470("No death location found."), false);
            }
        }

        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.shellphone.magic_conch"));
        super.method_7851(stack, context, tooltip, type);
    }
}
