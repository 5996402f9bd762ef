// Stand-in for the game: calls the mod's entrypoints, then plays server players through console commands.
package standin;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Game {
    private static final Map<String, class_5321<?>> TABS = Map.of("tools", class_7706.field_41060, "ingredients", class_7706.field_41062);

    public static void main(JsonObject mod, String[] args) throws Exception {
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (args.length > 0 && args[0].equals("datagen")) {
            for (DataGeneratorEntrypoint entrypoint : Game.<DataGeneratorEntrypoint>create(entrypoints, "fabric-datagen")) {
                entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
                System.out.println("Datagen: " + entrypoint.getClass().getName() + " wrote nothing");
            }
            return;
        }
        for (ModInitializer entrypoint : Game.<ModInitializer>create(entrypoints, "main")) {
            entrypoint.onInitialize();
        }
        // Client entrypoints run right after the main ones in one process; Fabric Loader runs them
        // only on a physical client.
        for (ClientModInitializer entrypoint : Game.<ClientModInitializer>create(entrypoints, "client")) {
            entrypoint.onInitializeClient();
        }
        // Only the mod's own en_us file is loaded; Minecraft merges lang files from all active
        // resource packs.
        String lang = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
        for (Map.Entry<String, JsonElement> entry : Launcher.read(Game.class.getClassLoader(), lang).entrySet()) {
            class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString());
        }
        MinecraftServer server = new MinecraftServer();
        for (String dimension : List.of("overworld", "the_nether", "the_end")) {
            class_5321<class_1937> key = class_5321.of(dimension);
            server.worlds.put(key, new class_3218(key, key == class_1937.field_25179 ? new class_2338(0, 64, 0) : null));
        }
        class_3222 player = null;
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        // The first player joins before any command; "join" adds another and plays it from then on.
        for (String line = "join"; line != null; line = console.readLine()) {
            try {
                if (line.trim().equals("join")) {
                    player = new class_3222(server, server.method_3847(class_1937.field_25179));
                    player.method_5859(0.5, 64, 0.5);
                } else {
                    run(server, player, line.trim().split("\\s+"));
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    private static void run(MinecraftServer server, class_3222 player, String[] command) {
        switch (command[0]) {
            case "use" -> {
                player.mainHand = new class_1799(entry(class_7923.field_41178, command[1]));
                System.out.println(command[1] + ": " + player.mainHand.item().method_7836(player.method_37908(), player, class_1268.MAIN_HAND).result());
            }
            case "sneak" -> player.sneaking = command[1].equals("on");
            case "shift" -> class_437.shift = command[1].equals("on");
            case "tp" -> player.method_14251(known(server.method_3847(class_5321.of(command[1])), command[1]),
                    Double.parseDouble(command[2]), Double.parseDouble(command[3]), Double.parseDouble(command[4]), 0, 0);
            case "where" -> System.out.println(player.method_37908().method_27983() + " " + number(player.x) + " " + number(player.y) + " " + number(player.z));
            case "setblock" -> {
                class_2960 id = class_2960.parse(command[4]);
                class_2248 block = class_7923.field_41175.entries.get(id);
                // An id not yet known becomes a plain block of that id.
                player.method_37908().blocks.put(position(command), block != null ? block : class_2378.method_10230(class_7923.field_41175, id, new class_2248(null)));
            }
            case "spawnpoint" -> {
                player.spawnPos = position(command);
                player.spawnDim = player.method_37908().method_27983();
            }
            case "die" -> player.method_6078(new class_1282());
            case "tick" -> player.method_7357().tick(Integer.parseInt(command[1]));
            case "tooltip" -> {
                List<class_2561> tooltip = new ArrayList<>();
                class_1792 item = entry(class_7923.field_41178, command[1]);
                item.method_7851(new class_1799(item), null, tooltip, null);
                tooltip.forEach(line -> System.out.println(line.getString()));
            }
            case "tab" -> ItemGroupEvents.modifyEntriesEvent(known(TABS.get(command[1]), command[1])).invoke()
                    .forEach(item -> System.out.println(class_7923.field_41178.id(item)));
            case "layer" -> {
                class_1921 layer = BlockRenderLayerMap.INSTANCE.layers.get(entry(class_7923.field_41175, command[1]));
                System.out.println(layer == null ? "no layer registered" : layer.name());
            }
            default -> throw new IllegalArgumentException("unknown command " + command[0]);
        }
    }

    /**
     * Takes each entry as a plain class name built through its no-arg constructor; Fabric Loader
     * also accepts objects with adapter and value fields and Class::member references.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> create(JsonObject entrypoints, String kind) throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        if (entrypoints.has(kind)) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                created.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return created;
    }

    private static <T> T entry(class_2378<T> registry, String id) {
        return known(registry.entries.get(class_2960.parse(id)), id);
    }

    private static <T> T known(T value, String id) {
        if (value == null) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        return value;
    }

    private static class_2338 position(String[] command) {
        return new class_2338(Integer.parseInt(command[1]), Integer.parseInt(command[2]), Integer.parseInt(command[3]));
    }

    private static String number(double value) {
        return String.valueOf(value).replaceAll("\\.0$", "");
    }
}
