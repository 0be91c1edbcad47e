/*
 * Adds two server-side player hooks. Before the death inventory drop, it passes the player to
 * SoulboundHandler when the SoulBound option is on. During eating, it replaces the hunger-manager
 * update with a DietHandler check. Refused food gives no food level or saturation, and the server
 * resends health, food and saturation to correct the client, which applied the food itself.
 */
package pelvatra.com.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2749;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pelvatra.com.config.ModConfig;
import pelvatra.com.event.DietHandler;
import pelvatra.com.event.SoulboundHandler;

@Mixin(class_1657.class)
public abstract class MixinPlayerEntity extends class_1309 {

    /**
     * Required to extend the living-entity class, which lets the mixin call inherited methods such
     * as method_37908 directly.
     */
    protected MixinPlayerEntity(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    // 拦截死亡掉落事件，保存物品
    @Inject(method = "dropInventory", at = @At("HEAD"))
    private void onDropInventory(CallbackInfo ci) {
        // With SoulBound off, nothing is saved before the drop goes ahead.
        if (!ModConfig.get().SoulBound) return;
        // Saving happens at HEAD, before anything is dropped, and only in server worlds.
        if (!method_37908().field_9236) {
            SoulboundHandler.saveItems((class_1657) (Object) this);
        }
    }

    // 拦截进食时对饥饿值的修改
    @Redirect(method = "eatFood", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/HungerManager;eat(Lnet/minecraft/item/Item;Lnet/minecraft/item/ItemStack;)V"))
    private void interceptHunger(class_1702 instance, class_1792 item, class_1799 stack) {
        class_1657 player = (class_1657) (Object) this;

        // 客户端照常执行，由服务端决定是否允许进食
        if (player.method_37908().field_9236) {
            // The client applies food unchanged, and if the server refuses, its packet later
            // overwrites these values.
            instance.method_7579(item, stack);
            return;
        }

        // 服务端判断是否允许进食并记录
        boolean canEat = DietHandler.checkAndRecord(player, item);

        if (canEat) {
            // 可以吃，服务器正常增加饥饿度
            instance.method_7579(item, stack);
        } else {
            // 不能吃，吞没食物，并把服务端的真实状态同步给客户端
            if (player instanceof class_3222 serverPlayer) {
                // 发送生命与饥饿数据包给客户端
                serverPlayer.field_13987.method_14364(new class_2749(serverPlayer.method_6032(), serverPlayer.method_7344().method_7586(), serverPlayer.method_7344().method_7589()));
            }
        }
    }
}
