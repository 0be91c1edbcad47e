/*
 * Keeps one shared settings object that load() replaces from a JSON file under config, or writes
 * out with the defaults when that file is absent; get() hands out that object, so any code can
 * read or change the current settings through it.
 */
package pelvatra.com.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import pelvatra.com.TCHY_Difficulty_Adjustment;

/**
 * Settings read from config/tchy_difficulty_adjustment.json in the game directory; the file is written with the
 * defaults when it is missing.
 */
public class ModConfig {
	private static final Path FILE = Path.of("config", TCHY_Difficulty_Adjustment.MOD_ID + ".json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Starts as the defaults so get() has values even before load() runs or when loading fails.
	 */
	private static ModConfig config = new ModConfig();

	public boolean EnableFoodDiversity = true;
	public int DietHistoryLength = 5;
	public boolean DeathPunishment = true;
	public double DeathPunishmentAmount = 2;
	public double MinHealth = 10;
	public boolean SoulBound = true;
	public boolean ShowDeathCoordinates = true;
	public boolean EnableAppleMaxHealthRestore = true;
	public double MaxHealthCap = 20;
	public double AppleMaxHealthRestoreAmount = 2;

	public static void load() {
		try {
			if (Files.exists(FILE)) {
				// Gson builds the object through the no-argument constructor, so a key missing
				// from the file keeps its default; a file holding only DietHistoryLength still
				// gets every other setting.
				config = GSON.fromJson(Files.readString(FILE), ModConfig.class);
			} else {
				config = new ModConfig();
				Files.createDirectories(FILE.getParent());
				Files.writeString(FILE, GSON.toJson(config));
			}
		} catch (IOException e) {
			// On a read or write error the object held before this call stays in place.
			TCHY_Difficulty_Adjustment.LOGGER.error("Could not read or write " + FILE, e);
		}
	}

	public static ModConfig get() {
		return config;
	}
}
