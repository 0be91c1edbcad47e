package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Stand-in for Fabric Loader's launcher. As the JVM's system class loader it defines the game, Fabric API and mod
 * classes itself, the game's through Mixin's transformer. start() is the loader's part of a launch, run before the
 * first of those classes: it reads fabric.mod.json, adds the mixin configs it names and calls its "main" entrypoints.
 */
public class Knot extends ClassLoader {
	private static boolean started;

	public Knot(ClassLoader parent) { super(parent); }

	/** Runs the game's server main. */
	public static void main(String[] args) throws ReflectiveOperationException {
		Class.forName("net.minecraft.server.Main", true, getSystemClassLoader()).getMethod("main", String[].class).invoke(null, (Object) args);
	}

	private static synchronized void start() {
		if (started) return;
		started = true;
		try {
			launch();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The mod could not be started", e);
		}
	}

	private static void launch() throws ReflectiveOperationException {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
		// Only the first fabric.mod.json on the class path is read; Fabric Loader reads every
		// mod's.
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Knot.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// Only "main" entrypoints run; Fabric Loader on a server also runs "server" ones.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance()).onInitialize();
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("net.fabricmc.fabric.") && !name.startsWith("pelvatra.com.")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			start();
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = read(name);
			if (name.startsWith("net.minecraft.")) bytes = KnotMixinService.transformer.transformClassBytes(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	/** A class's bytes, read through the parent class path. */
	static byte[] read(String name) throws ClassNotFoundException {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
}
