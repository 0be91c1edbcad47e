/*
 * Keeps, per player UUID, an in-memory newest-first list of recently eaten distinct foods, and
 * refuses any food already in that window while the diversity option is on; DietHistoryLength is
 * re-read on every call.
 */
package pelvatra.com.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

import pelvatra.com.config.ModConfig;

public class DietHandler {
    // 存储每个玩家进食记录
    private static final Map<UUID, LinkedList<class_1792>> HISTORY_MAP = new HashMap<>();

    /**
     * Returns true when the food may be eaten: with limit 3 and history [C, B, A], eating D gives
     * [D, C, B, A] and then drops A, while eating B is refused and leaves the list unchanged.
     */
    public static boolean checkAndRecord(class_1657 player, class_1792 food) {
        // 如果配置中关闭了功能，永远返回 true（成功吃到/无惩罚）
        if (!ModConfig.get().EnableFoodDiversity) {
            return true;
        }

        // 这两种食物不计入记录，也不受限制
        if (food == class_1802.field_8367 || food == class_1802.field_8463) {
            return true;
        }

        UUID playerId = player.method_5667();
        int historyLimit = ModConfig.get().DietHistoryLength;

        HISTORY_MAP.putIfAbsent(playerId, new LinkedList<>());
        LinkedList<class_1792> history = HISTORY_MAP.get(playerId);

        // 检查是否在最近记录中
        if (history.contains(food)) {
            // 吃过了，禁止进食
            player.method_7353(class_2561.method_43470("§c🤢 吃腻了... 没有任何胃口 (饱食度无效)").method_27692(class_124.field_1061), true);
            return false;
        } else {
            // 吃新的东西
            // 1. 加到第一位 (最近吃过)
            history.addFirst(food);

            // 2. 如果超过容量，删除最旧的 (列表末尾)
            if (history.size() > historyLimit) {
                // With a limit of 0 the new entry is removed right away, so no food is ever
                // refused.
                history.removeLast();
            }
            return true;
        }
    }
}
