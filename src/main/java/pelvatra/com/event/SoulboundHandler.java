/*
 * Moves soulbound items from a dying player's inventory into an in-memory map keyed by UUID, and
 * gives them back to the respawned player, who has the same UUID. PlayerDeathHandler calls
 * restoreItems on respawn, which empties the entry.
 */
package pelvatra.com.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1928;

import pelvatra.com.enchantment.ModEnchantments;

public class SoulboundHandler {
    // 内存缓存：用来在 玩家死亡 到 玩家重生 之间暂存物品
    // Key: 玩家UUID, Value: 存了附魔物品的列表
    private static final Map<UUID, List<class_1799>> SAVED_ITEMS = new HashMap<>();

    // 1. 在死亡时调用：把带灵魂绑定的东西暂存
    public static void saveItems(class_1657 player) {
        // When the checked boolean game rule is on, nothing is moved and the inventory stays as it
        // is.
        if (player.method_37908().method_8450().method_8355(class_1928.field_19389)) return;

        List<class_1799> itemsToKeep = new ArrayList<>();

        // 遍历背包所有格子
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            // Any non-empty stack with a soulbound level above 0 is copied into the list and its
            // slot is emptied, so the death drop finds nothing there.
            if (stack.method_7960()) continue;

            // 检查灵魂绑定附魔等级
            if (class_1890.method_8225(ModEnchantments.SOULBOUND, stack) > 0) {
                // 1. 存起来
                itemsToKeep.add(stack.method_7972());
                // 2. 从背包移除（不要让掉落物系统处理它）
                player.method_31548().method_5447(i, class_1799.field_8037);
            }
        }

        // 如果有留下的东西，存入全局 Map 等待重生发回
        if (!itemsToKeep.isEmpty()) {
            // This put replaces any list still waiting under this UUID, and no entry is made when
            // nothing was bound.
            SAVED_ITEMS.put(player.method_5667(), itemsToKeep);
        }
    }

    // 2. 在重生时调用：把暂存的东西还给玩家
    public static void restoreItems(class_1657 newPlayer) {
        UUID uuid = newPlayer.method_5667();

        if (SAVED_ITEMS.containsKey(uuid)) {
            List<class_1799> saved = SAVED_ITEMS.get(uuid);
            for (class_1799 stack : saved) {
                // 尝试塞回背包，如果背包满了就掉地上(保险措施)
                boolean success = newPlayer.method_31548().method_7394(stack);
                if (!success) {
                    // Stacks the inventory refuses are dropped near the player rather than lost.
                    newPlayer.method_7328(stack, false);
                }
            }
            // 发完就删，释放内存
            SAVED_ITEMS.remove(uuid);
        }
    }
}
