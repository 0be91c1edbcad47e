/*
 * Once the server has started, makes sure a scoreboard objective named deaths exists, creating it
 * with a red 死亡次数 title when the world has none, and binds it to display slot 0, the tab list.
 * PlayerJoinHandler looks up the same name on each join.
 */
package pelvatra.com.event;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.server.MinecraftServer;

import pelvatra.com.TCHY_Difficulty_Adjustment;

public class ScoreboardHandler {

    public static void register() {
        // 服务器启动完成后执行一次检查和设置
        ServerLifecycleEvents.SERVER_STARTED.register(ScoreboardHandler::updateScoreboard);
    }

    // 更新/创建 计分板对象
    private static void updateScoreboard(MinecraftServer server) {
        class_269 scoreboard = server.method_3845();
        class_266 objective = scoreboard.method_1165("deaths");

        // Either branch leaves objective non-null, so the binding below always has an objective to
        // show.
        if (objective == null) {
            TCHY_Difficulty_Adjustment.LOGGER.info(">>> [TCHY] 未检测到计分板，正在创建新的...");
            objective = scoreboard.method_1168(
                    "deaths",
                    class_274.field_1456,
                    class_2561.method_43470("死亡次数").method_27692(class_124.field_1061),
                    class_274.class_275.field_1472
            );
        } else {
            TCHY_Difficulty_Adjustment.LOGGER.info(">>> [TCHY] 已成功加载存档中的计分板数据！");
        }

        // 槽位 0 为 Tab 列表
        scoreboard.method_1158(0, objective);
        TCHY_Difficulty_Adjustment.LOGGER.info(">>> [TCHY] 计分板已绑定到 Tab 列表");
    }
}
