package net.minecraft.server;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

/**
 * Stand-in for Minecraft 1.20.1's MinecraftServer: its game rules, overworld and scoreboard, and the server's side of
 * starting, a player joining and respawning, with the Fabric API events they fire.
 */
public class MinecraftServer {
	public final class_1928 rules = new class_1928();
	public final class_1937 overworld = new class_1937(new class_2960("minecraft", "overworld"), false, rules);
	private final class_269 scoreboard = new class_269();

	public class_269 method_3845() { return scoreboard; }

	public void start() { ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this); }

	public class_3222 join(String name) {
		class_3222 player = new class_3222(this, name, new class_3244());
		// Null here; Fabric passes a packet sender.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, this);
		return player;
	}

	/** A new body with the same UUID, connection and default attributes; the inventory carries over under keepInventory. */
	public class_3222 respawn(class_3222 old) {
		class_3222 player = new class_3222(this, old.name, old.field_13987);
		if (rules.method_8355(class_1928.field_19389)) {
			for (int i = 0; i < old.method_31548().method_5439(); i++) player.method_31548().method_5447(i, old.method_31548().method_5438(i));
		}
		// AFTER_RESPAWN never fires here, unlike with Fabric API.
		ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
		return player;
	}
}
