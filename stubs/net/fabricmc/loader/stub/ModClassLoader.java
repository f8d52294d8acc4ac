// Stand-in for Fabric Loader's class loading: reads the mixin configs that fabric.mod.json names and
// weaves them into the game's and the mod's classes as they load.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.syralor.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            byte[] bytes = transformer().transformClassBytes(name, name, bytes(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = ModClassLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private IMixinTransformer transformer() {
        if (transformer == null) {
            System.setProperty("mixin.service", MixinService.class.getName());
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            try {
                for (URL url : Collections.list(getParent().getResources("fabric.mod.json"))) {
                    try (InputStreamReader in = new InputStreamReader(url.openStream())) {
                        for (JsonElement config : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("mixins")) {
                            Mixins.addConfiguration(config.getAsString());
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            transformer = MixinService.start();
        }
        return transformer;
    }
}
