// Stand-in for Fabric Loader: reads fabric.mod.json, weaves its mixins with the real Mixin library and starts the stand-in game.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Launcher {
    public static void main(String[] args) throws Exception {
        ClassLoader parent = Launcher.class.getClassLoader();
        // Reads the first fabric.mod.json on the class path; Fabric Loader discovers every mod
        // there.
        JsonObject mod = read(parent, "fabric.mod.json");
        MixinBootstrap.init();
        // Each entry must be a plain config name; fabric.mod.json also allows objects with config
        // and environment fields.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((LauncherService) MixinService.getService()).transformer();
        // Child-first for the game, Fabric and the mod, so that every class of theirs passes through Mixin.
        ClassLoader game = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("net.") && !name.startsWith("standin.Game")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    byte[] bytes = transformer.transformClassBytes(name, name, LauncherService.bytes(name));
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }
        };
        game.loadClass("standin.Game").getMethod("main", JsonObject.class, String[].class).invoke(null, mod, args);
    }

    public static JsonObject read(ClassLoader loader, String resource) throws Exception {
        try (Reader in = new InputStreamReader(loader.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
