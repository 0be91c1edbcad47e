/*
 * Mod entry point: it logs startup, loads the configuration, registers items, item groups and the
 * soulbound enchantment, and then hooks the scoreboard, join and death event handlers.
 */
package pelvatra.com;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pelvatra.com.config.ModConfig;
import pelvatra.com.enchantment.ModEnchantments;
import pelvatra.com.event.PlayerDeathHandler;
import pelvatra.com.event.PlayerJoinHandler;
import pelvatra.com.event.ScoreboardHandler;
import pelvatra.com.item.ModItemGroups;
import pelvatra.com.item.ModItems;

public class TCHY_Difficulty_Adjustment implements ModInitializer {
	/**
	 * Serves both as the registry namespace, from which ModEnchantments builds its soulbound id,
	 * and as the logger name.
	 */
	public static final String MOD_ID = "tchy_difficulty_adjustment";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Mod Initialized!");

		// 1. 加载配置
		ModConfig.load();

		// 2. 注册物品
		ModItems.registerItems();
		ModItemGroups.registerGroups();

		// 3. 注册附魔
		ModEnchantments.registerModEnchantments();

		// 4. 注册事件监听
		ScoreboardHandler.register();   // 记分板
		PlayerJoinHandler.register();   // 进服事件
		PlayerDeathHandler.register();  // 死亡事件

		LOGGER.info("✓ 模组初始化完成！");
	}
}
