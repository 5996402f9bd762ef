// Stand-in for Minecraft's ServerPlayerEntity: spawn point, server, teleport across worlds and death.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_2338 spawnPos;
    public class_5321<class_1937> spawnDim;
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world) {
        this.server = server;
        this.world = world;
    }

    public class_2338 method_26280() {
        return spawnPos;
    }

    public class_5321<class_1937> method_26281() {
        return spawnDim;
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        method_5859(x, y, z);
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public void method_6078(class_1282 source) {
        // Only prints; Minecraft's onDeath also drops items, shows the death message and updates
        // stats.
        System.out.println("Player died");
    }
}
