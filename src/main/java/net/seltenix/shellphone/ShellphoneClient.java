/*
 * Client entrypoint that assigns the FRAGILE_GLASS block to the render layer returned by
 * class_1921.method_23581, so the client draws it in that layer.
 */
package net.seltenix.shellphone;

import net.seltenix.shellphone.block.ModBlocks;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class ShellphoneClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FRAGILE_GLASS, class_1921.method_23581());
    }
}
