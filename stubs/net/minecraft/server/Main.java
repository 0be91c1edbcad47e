/*
 * Unlike Minecraft's dedicated server main, this stub ignores args and sets up no world files,
 * network or console; it only runs the scripted session.
 */
package net.minecraft.server;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

/**
 * Stand-in for Minecraft 1.20.1's dedicated server main: with no network, it plays one scripted session on a started
 * server and prints what the player received and how the player ends up.
 */
public class Main {
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		server.start();
		class_3222 player = server.join("Steve");
		player.method_7344().foodLevel = 0;
		for (class_1792 food : List.of(class_1802.field_8279, class_1802.field_8229, class_1802.field_8279)) {
			player.method_18866(player.world, new class_1799(food));
			System.out.println("ate " + food + ", food level " + player.method_7344().method_7586());
		}
		class_1799 sword = new class_1799(class_1802.field_8802);
		sword.method_7978(class_7923.field_41176.method_10223(new class_2960("tchy_difficulty_adjustment", "soulbound")), 1);
		player.method_31548().method_5447(0, sword);
		player.method_31548().method_5447(1, new class_1799(class_1802.field_8229, 3));
		player.x = 12.5;
		player.y = 64;
		player.z = -7.2;
		player.method_6078(new class_1282());
		// In Minecraft the player manager respawns players, but this stub's server does it
		// directly.
		player = server.respawn(player);
		player.method_18866(player.world, new class_1799(class_1802.field_8367));
		player.field_13987.sent.forEach(received -> System.out.println("received: " + received));
		System.out.println("max health: " + player.method_5996(class_5134.field_23716).method_6201() + ", health: " + player.method_6032());
		System.out.println("inventory: " + player.method_31548().method_5438(0) + "; dropped at death: " + server.overworld.drops);
		System.out.println("deaths: " + server.method_3845().method_1165("deaths").scores);
	}
}
