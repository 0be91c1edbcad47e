/*
 * Keeps one soulbound enchantment instance in a static field and registers it under the id
 * tchy_difficulty_adjustment:soulbound during mod initialization.
 */
package pelvatra.com.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import pelvatra.com.TCHY_Difficulty_Adjustment;

public class ModEnchantments {
    /**
     * This is the same instance that SoulboundHandler checks item enchantment levels against.
     */
    public static class_1887 SOULBOUND = new SoulboundEnchantment();

    public static void registerModEnchantments() {
        TCHY_Difficulty_Adjustment.LOGGER.info("正在注册模组附魔...");
        class_2378.method_10230(class_7923.field_41176, new class_2960(TCHY_Difficulty_Adjustment.MOD_ID, "soulbound"), SOULBOUND);
    }
}
