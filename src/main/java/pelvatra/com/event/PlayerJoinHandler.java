/*
 * On each player join, sends a welcome chat line and rebinds the existing deaths objective to
 * display slot 0, the tab list. It never creates the objective, which ScoreboardHandler does at
 * server start.
 */
package pelvatra.com.event;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import pelvatra.com.TCHY_Difficulty_Adjustment;

public class PlayerJoinHandler {
    public static void register() {
        TCHY_Difficulty_Adjustment.LOGGER.info("注册玩家加入游戏事件监听器...");

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // 发送欢迎消息
            class_3222 player = handler.method_32311();
            player.method_7353(class_2561.method_43470("§6✨ 欢迎使用 TCHY 难度调整模组！").method_27692(class_124.field_1065), false);

            // 刷新 Tab 列表死亡数
            refreshScoreboardDisplay(server);
        });
    }

    // 辅助方法：强制刷新 Tab 列表上的死亡数
    private static void refreshScoreboardDisplay(MinecraftServer server) {
        class_269 scoreboard = server.method_3845();
        class_266 objective = scoreboard.method_1165("deaths");

        // A null lookup means no objective named deaths exists, so the display slot is left
        // untouched.
        if (objective != null) {
            // 槽位 0 为 Tab 列表
            scoreboard.method_1158(
                    0,
                    objective
            );
        }
    }
}
