/*
 * Builds a registry key for the mod's creative item group, and once registerGroups is called,
 * registers a group titled by a translation key. The group uses the small heart piece as its icon
 * and lists both mod items.
 */
package pelvatra.com.item;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import pelvatra.com.TCHY_Difficulty_Adjustment;

public class ModItemGroups {
    /**
     * The key exists as soon as the class loads, but the group itself only exists after
     * registerGroups runs.
     */
    public static final class_5321<class_1761> TCHY_Item_Group = register("tchy_item_group");

    private static class_5321<class_1761> register(String id) {
        return class_5321.method_29179(class_7924.field_44688,new class_2960(TCHY_Difficulty_Adjustment.MOD_ID,id));
    }

    public static void registerGroups() {
        // The row constant and column 7 fix the group's tab position, and the icon is built lazily
        // through the supplier.
        class_2378.method_39197(class_7923.field_44687, TCHY_Item_Group, class_1761.method_47307(class_1761.class_7915.field_41049, 7)
                .method_47321(class_2561.method_43471("itemGroup.tchy_item.group"))
                .method_47320(() -> new class_1799(ModItems.Heart_Pieces_small))
                .method_47317((displayContext, entries) -> {
                    // Entries are shown in the order they are added: the small heart piece, then
                    // the reinforcement heart.
                    entries.method_45421(ModItems.Heart_Pieces_small);
                    entries.method_45421(ModItems.Reinforcement_Heart);
                }).method_47324()
        );
    }
}
