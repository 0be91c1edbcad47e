/*
 * Runs the mod against an in-process server. Before each test the config file is deleted and
 * rewritten with defaults, a server is started and one player joins with food level zero, so each
 * food level asserted is the sum of what the mod let through. Helpers wrap eating, dying and
 * reading max health, and received counts entries sent to the player's connection whose text
 * contains a phrase. Tests change settings on the shared ModConfig object, which the next test's
 * load() replaces.
 */
package pelvatra.com;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pelvatra.com.config.ModConfig;

/** Each feature of the mod as the loader stand-in starts it, driven by the stand-in server. */
class ModTest {
	private static final Path CONFIG = Path.of("config", TCHY_Difficulty_Adjustment.MOD_ID + ".json");
	/**
	 * Counts up across tests so every joined player gets a distinct name.
	 */
	private static int players;
	private MinecraftServer server;
	private class_3222 player;

	@BeforeEach
	void startServer() throws Exception {
		// Deleting the file makes load() write and use fresh defaults, undoing any setting an
		// earlier test changed.
		Files.deleteIfExists(CONFIG);
		ModConfig.load();
		server = new MinecraftServer();
		server.start();
		player = join();
	}

	private class_3222 join() {
		class_3222 joined = server.join("player" + players++);
		// Zero food makes each meal's restored hunger show directly in the food level.
		joined.method_7344().foodLevel = 0;
		return joined;
	}

	private static class_2960 id(String path) { return new class_2960(TCHY_Difficulty_Adjustment.MOD_ID, path); }
	private void eat(class_1792 food) { player.method_18866(player.world, new class_1799(food)); }
	private void die() { player.method_6078(new class_1282()); }
	private class_1324 maxHealth() { return player.method_5996(class_5134.field_23716); }
	private long received(String text) { return player.field_13987.sent.stream().filter(m -> m.toString().contains(text)).count(); }

	private static class_1799 soulbound() {
		class_1799 stack = new class_1799(class_1802.field_8802);
		stack.method_7978(class_7923.field_41176.method_10223(id("soulbound")), 1);
		return stack;
	}

	@Test
	void startRegistersItemsGroupAndEnchantment() throws Exception {
		class_1792 small = class_7923.field_41178.method_10223(id("heart_pieces_small"));
		class_1792 heart = class_7923.field_41178.method_10223(id("reinforcement_heart"));
		class_1761 group = class_7923.field_44687.method_10223(id("tchy_item_group"));
		assertEquals(List.of(small, heart), group.entries());
		assertSame(small, group.icon.get().method_7909());
		String lang = new String(getClass().getResourceAsStream("/assets/tchy_difficulty_adjustment/lang/en_us.json").readAllBytes());
		// The group title must appear quoted in the bundled English language file.
		assertTrue(lang.contains("\"" + group.title + "\""));
		class_1887 soulbound = class_7923.field_41176.method_10223(id("soulbound"));
		// At level 1 the four rules give 1, 1, 30 and 80, where the base class would give 1, 1, 11
		// and 16.
		assertEquals(List.of(1, 1, 30, 80), List.of(soulbound.method_8187(), soulbound.method_8183(), soulbound.method_8182(1), soulbound.method_20742(1)));
	}

	@Test
	void configFileIsWrittenWithDefaultsAndReadOnNextLoad() throws Exception {
		assertTrue(Files.readString(CONFIG).contains("\"DietHistoryLength\": 5"));
		Files.writeString(CONFIG, "{\"DietHistoryLength\": 1}");
		ModConfig.load();
		eat(class_1802.field_8279);
		eat(class_1802.field_8229);
		eat(class_1802.field_8279);
		// With a history of 1 the second apple follows bread, so all three meals count: 4 + 5 + 4
		// = 13.
		assertEquals(13, player.method_7344().method_7586());
	}

	@Test
	void serverStartCreatesOrKeepsTheDeathsObjective() {
		class_266 deaths = server.method_3845().method_1165("deaths");
		assertSame(class_274.field_1456, deaths.criterion);
		assertSame(deaths, server.method_3845().slots[0]);

		server = new MinecraftServer();
		// An objective that exists before start is kept, not replaced, and still goes into slot 0.
		class_266 saved = server.method_3845().method_1168("deaths", class_274.field_1456, null, null);
		server.start();
		assertSame(saved, server.method_3845().method_1165("deaths"));
		assertSame(saved, server.method_3845().slots[0]);
	}

	@Test
	void joinWelcomesAndShowsDeathsInTheTabList() {
		// Clearing slot 0 before a second join checks that joining puts the deaths objective back;
		// the new player gets exactly one welcome.
		server.method_3845().method_1158(0, null);
		player = join();
		assertEquals(1, received("欢迎"));
		assertSame(server.method_3845().method_1165("deaths"), server.method_3845().slots[0]);

		server = new MinecraftServer();
		player = join();
		// On a server that was never started, joining leaves slot 0 empty.
		assertNull(server.method_3845().slots[0]);
	}

	@Test
	void playerDeathShowsCoordinatesAndDimension() {
		player.x = 12.5;
		player.y = 64;
		player.z = -7.2;
		die();
		class_5250 message = (class_5250) player.field_13987.sent.get(1);
		// x 12.5 and z -7.2 are floored to 12 and -8; entry 0 is the join welcome.
		assertEquals("§c☠ 你死亡在了: [x:12, y:64, z:-8] (主世界)", message.toString());
		assertEquals("12 64 -8", ((class_5250) message.siblings.get(0)).style.click().value());

		player.world = new class_1937(new class_2960("other", "moon"), false, server.rules);
		die();
		assertTrue(player.field_13987.sent.get(2).toString().endsWith(" (other:moon)"));

		// A non-player living entity dying must not throw; the anonymous subclass is needed
		// because class_1309 is abstract.
		new class_1309(null, server.overworld) { }.method_6078(new class_1282());
	}

	@Test
	void deathPenaltyBuildsUpToTheFloor() {
		for (int death = 0; death < 6; death++) {
			die();
			player = server.respawn(player);
		}
		// Each death takes 2 from 20 down to the floor of 10: 18, 16, 14, 12, 10, then no change,
		// so six deaths leave 10 and send five penalty notices.
		assertEquals(10, maxHealth().method_6201());
		assertEquals(5, received("死亡惩罚"));
	}

	@Test
	void soulboundItemsComeBackAfterDeath() {
		player.method_31548().method_5447(0, soulbound());
		player.method_31548().method_5447(1, new class_1799(class_1802.field_8229, 3));
		die();
		// Only the bread drops; the soulbound sword is held back for the respawned player.
		assertEquals("[3 minecraft:bread]", server.overworld.drops.toString());
		player = server.respawn(player);
		assertEquals(class_1802.field_8802, player.method_31548().method_5438(0).method_7909());

		player = join();
		for (int slot = 0; slot < 41; slot++) player.method_31548().method_5447(slot, soulbound());
		die();
		player = server.respawn(player);
		// All 41 slots hold soulbound stacks, but insertStack fills only the 36 main slots, and
		// the test expects the other 5 among the drops.
		assertEquals(5, server.overworld.drops.size() - 1);

		server.rules.on.add(class_1928.field_19389);
		player = join();
		player.method_31548().method_5447(5, soulbound());
		die();
		player = server.respawn(player);
		// With keepInventory on nothing drops, and the soulbound stack must still be in its own
		// slot 5 after respawn.
		assertFalse(player.method_31548().method_5438(5).method_7960());
	}

	@Test
	void repeatedFoodGivesNoHungerButGoldenApplesAreExempt() {
		ModConfig.get().DietHistoryLength = 1;
		eat(class_1802.field_8279);
		eat(class_1802.field_8279);
		// The second apple matches the one-item history and adds no hunger, so food stays at 4.
		assertEquals(4, player.method_7344().method_7586());
		assertEquals(1, received("吃腻了"));
		// Entry 2 carries 20, 4 and 5: health 20, food 4 and the hunger manager's saturation 5.
		assertEquals(new class_2749(20, 4, 5), player.field_13987.sent.get(2));
		eat(class_1802.field_8463);
		eat(class_1802.field_8463);
		// Golden apples are exempt: both add 4, reaching 12.
		assertEquals(12, player.method_7344().method_7586());
		eat(class_1802.field_8279);
		// The apple still counts as a repeat, so the golden apples did not enter the one-item
		// history.
		assertEquals(12, player.method_7344().method_7586());
	}

	@Test
	void enchantedGoldenAppleRaisesMaxHealthUpToTheCap() {
		maxHealth().method_6192(19);
		player.method_6033(10);
		eat(class_1802.field_8367);
		assertEquals(20, maxHealth().method_6201());
		// Max health climbs only from 19 to the cap of 20, yet health rises by the full 2, from 10
		// to 12.
		assertEquals(12, player.method_6032());
		eat(class_1802.field_8367);
		assertEquals(20, maxHealth().method_6201());
		// Eating at the cap leaves max health at 20 and sends the at-maximum notice once.
		assertEquals(1, received("生命上限已达最大值"));
	}

	@Test
	void eachSwitchTurnedOffStopsItsFeature() {
		ModConfig config = ModConfig.get();
		config.EnableFoodDiversity = config.DeathPunishment = config.SoulBound = config.ShowDeathCoordinates = config.EnableAppleMaxHealthRestore = false;
		eat(class_1802.field_8279);
		eat(class_1802.field_8279);
		// Without the diversity rule both apples count: 4 + 4 = 8.
		assertEquals(8, player.method_7344().method_7586());
		maxHealth().method_6192(18);
		eat(class_1802.field_8367);
		assertEquals(18, maxHealth().method_6201());
		player.method_31548().method_5447(0, soulbound());
		die();
		// The single drop is the sword, now handled like any other item.
		assertEquals(1, server.overworld.drops.size());
		player = server.respawn(player);
		assertEquals(20, maxHealth().method_6201());
		// Max health is 20 after respawn and the welcome is the only entry sent, so no penalty or
		// coordinates notice went out.
		assertEquals(1, player.field_13987.sent.size());
	}
}
