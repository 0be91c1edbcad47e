/*
 * Registers two server listeners. The first runs when a player is copied after death; behind
 * separate config flags, it lowers max health and returns soulbound items held by
 * SoulboundHandler. The second sends a dying player clickable coordinates and the dimension name.
 * Flags are read at event time.
 */
package pelvatra.com.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_124;
import net.minecraft.class_1324;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import pelvatra.com.TCHY_Difficulty_Adjustment;
import pelvatra.com.config.ModConfig;

public class PlayerDeathHandler {

    public static void register() {
        TCHY_Difficulty_Adjustment.LOGGER.info("注册玩家死亡事件监听器...");

        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // Copies in which the old player is still alive, such as leaving the End, are skipped.
            if (!alive) {
                // 1. 惩罚区
                if (ModConfig.get().DeathPunishment) {
                    applyHealthPenalty(oldPlayer, newPlayer);
                }

                // 2. 灵魂绑定恢复区
                if (ModConfig.get().SoulBound) {
                    // 尝试把之前存的绑定物品还给重生后的玩家
                    SoulboundHandler.restoreItems(newPlayer);
                }
            }
        });

        // 死亡坐标显示
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // AFTER_DEATH fires for every living entity, and this pattern match limits the message
            // to server players.
            if (entity instanceof class_3222 player) {
                if (!ModConfig.get().ShowDeathCoordinates) {
                    return;
                }

                int x = player.method_31477();
                int y = player.method_31478();
                int z = player.method_31479();
                String dimKey = player.method_37908().method_27983().method_29177().toString();
                // The three vanilla dimension ids map to Chinese names, and any other dimension
                // shows its raw id.
                String dimName = switch (dimKey) {
                    case "minecraft:overworld" -> "主世界";
                    case "minecraft:the_nether" -> "下界";
                    case "minecraft:the_end" -> "末地";
                    default -> dimKey;
                };

                // A player at (12, 64, -30) in the nether gets [x:12, y:64, z:-30] (下界), and
                // clicking the bracket copies 12 64 -30.
                class_2561 message = class_2561.method_43470("§c☠ 你死亡在了: ")
                        .method_10852(class_2561.method_43470(String.format("[x:%d, y:%d, z:%d]", x, y, z))
                                .method_27692(class_124.field_1065)
                                .method_27694(style -> style.method_10958(new class_2558(class_2558.class_2559.field_21462, x + " " + y + " " + z))
                                        .method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470("点击复制坐标")))
                                )
                        )
                        .method_10852(class_2561.method_43470(" (" + dimName + ")").method_27692(class_124.field_1080));

                player.method_7353(message, false);
            }
        });
    }

    // 提取方法：应用生命惩罚
    private static void applyHealthPenalty(class_3222 oldPlayer, class_3222 newPlayer) {
        class_1324 oldAttr = oldPlayer.method_5996(class_5134.field_23716);
        class_1324 newAttr = newPlayer.method_5996(class_5134.field_23716);

        // If either player lacks the max-health attribute, nothing changes and no message is sent.
        if (oldAttr != null && newAttr != null) {
            double oldMaxHealth = oldAttr.method_6201();
            double penalty = ModConfig.get().DeathPunishmentAmount;
            double minHealth = ModConfig.get().MinHealth;
            // The result is clamped at MinHealth: with penalty 2 and minimum 6, a value of 20
            // becomes 18, a value of 7 becomes 6, and a value of 6 stays 6.
            double finalMaxHealth = Math.max(oldMaxHealth - penalty, minHealth);

            newAttr.method_6192(finalMaxHealth);
            // The message only appears when the value actually fell, so a player already at the
            // minimum is not told again.
            if (finalMaxHealth < oldMaxHealth) {
                newPlayer.method_7353(
                        class_2561.method_43470(String.format("§c☠ 死亡惩罚！生命上限 -%.1f (当前: %.1f)", penalty, finalMaxHealth))
                                .method_27692(class_124.field_1061),
                        false
                );
            }
        }
    }
}
