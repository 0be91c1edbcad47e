/*
 * Hooks the start of eating for living entities. On the server, when a player eats an apple, it
 * permanently raises the base max-health attribute by a configured amount, clamped to a configured
 * cap, and heals by that amount. An action-bar message reports the gain, or says the cap has been
 * reached.
 */
package pelvatra.com.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pelvatra.com.config.ModConfig;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity {

    // 监听 eatFood 方法
    @Inject(method = "eatFood", at = @At("HEAD"))
    private void onEatFood(class_1937 world, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        // Returns on the client world, so the attribute is only changed on the server.
        if (world.field_9236) return;
        // Non-player entities are ignored, and the pattern binds the player for the rest of the
        // method.
        if (!((Object)this instanceof class_1657 player)) return;

        // 检查是否为苹果
        if (stack.method_31574(class_1802.field_8367)) {
            // The toggle is read only after the apple test, so other foods never consult it.
            if (!ModConfig.get().EnableAppleMaxHealthRestore) return;
            // 2. 获取生命上限属性，操作基础值以永久增加属性
            class_1324 maxHealthAttr = player.method_5996(class_5134.field_23716);

            if (maxHealthAttr != null) {
                // The base value is compared, not the total with modifiers, so modifier bonuses
                // neither block nor count toward the cap.
                double currentMax = maxHealthAttr.method_6201();
                double limit = ModConfig.get().MaxHealthCap;

                // For example, a base of 18, a cap of 20 and an amount of 4 give a newMax of 22,
                // which is clamped to 20.
                if (currentMax < limit) {
                    // 3. 增加生命值上限
                    double restoreAmount = ModConfig.get().AppleMaxHealthRestoreAmount;
                    double newMax = currentMax + restoreAmount;

                    // 防止稍微超过一点点 (例如 19.5 -> 20)
                    if (newMax > limit) newMax = limit;

                    maxHealthAttr.method_6192(newMax);

                    // 4. 同时当前血量也增加相同数值
                    if (player.method_6032() < newMax) {
                        // The heal uses the full configured amount, not the clamped increase, and
                        // is applied only while health is below the new maximum.
                        player.method_6033(player.method_6032() + (float) restoreAmount);
                    }

                    // 5. 提示反馈
                    player.method_7353(class_2561.method_43470("§a❤ 生命上限已恢复 +" + restoreAmount + " (当前: " + (int)newMax + ")"), true);

                } else {
                    // 达到上限提示
                    player.method_7353(class_2561.method_43470("§e生命上限已达最大值 (" + (int)limit + ")，无法增加。"), true);
                }
            }
        }
    }
}
