/*
 * Registers two plain items with default settings in the item registry, under the mod's namespace,
 * and holds them as static fields.
 */
package pelvatra.com.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import pelvatra.com.TCHY_Difficulty_Adjustment;

public class ModItems {
    /**
     * The field initialisers run in declaration order on the class's first use, so both items are
     * registered at that moment.
     */
    public static final class_1792 Heart_Pieces_small = registerItem("heart_pieces_small", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Reinforcement_Heart = registerItem("reinforcement_heart", new class_1792(new class_1792.class_1793()));

    public static class_1792 registerItem(String id, class_1792 item) {
        // Builds the key from the item registry's own key plus the mod namespace and id. It
        // returns the registered item so the caller can store it.
        return class_2378.method_39197(class_7923.field_41178, class_5321.method_29179(class_7923.field_41178.method_30517(), new class_2960(TCHY_Difficulty_Adjustment.MOD_ID, id)), item);
    }

    // 触发静态字段初始化，完成物品注册
    public static void registerItems() {

    }

}
