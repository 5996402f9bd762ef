package net.seltenix.shellphone;

import net.seltenix.shellphone.block.ModBlocks;
import net.seltenix.shellphone.item.ModItems;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point for the common initializer; its two calls register everything the client initializer
 * and item groups later refer to.
 */
public class Shellphone implements ModInitializer {
	public static final String MOD_ID = "shellphone";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static final class_2960 FISHING_TREASURE = class_2960.method_60655("minecraft", "gameplay/fishing/treasure");


	@Override
	public void onInitialize() {
		// Calling a static method initializes ModItems, which runs every registerItem field
		// initializer before this method body runs.
		ModItems.registerModItems();
		ModBlocks.registerModBlocks();

	}
}
