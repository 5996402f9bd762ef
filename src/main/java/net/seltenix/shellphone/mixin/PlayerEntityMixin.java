/*
 * Appends to the end of onDeath on class_3222 so that the player's position and dimension key are
 * stored in the shared DeathData.lastDeathLocations map, keyed by method_5667, after a debug line
 * is printed.
 */
package net.seltenix.shellphone.mixin;

import net.seltenix.shellphone.DeathData;
import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class PlayerEntityMixin {

    /**
     * TAIL injection runs this code just before onDeath returns, after its own body.
     */
    @Inject(method = "onDeath", at = @At("TAIL"))
    private void onDeath(class_1282 source, CallbackInfo ci) {
        class_3222 player = (class_3222)(Object)this;
        class_2338 deathPos = player.method_24515();
        class_5321<class_1937> dimension = player.method_37908().method_27983();

        System.out.println("[DEBUG] Player died in " + dimension.method_29177() + " at " + deathPos);

        // put overwrites any earlier entry for the same key, so only each player's latest death is
        // kept.
        DeathData.lastDeathLocations.put(
                player.method_5667(),
                new DeathData.DeathLocation(deathPos, dimension)
        );
    }
}
