/*
 * Soulbound enchantment whose minimum and maximum level are both 1; the constructor passes every
 * equipment slot value, and it reports itself as not a treasure enchantment.
 */
package pelvatra.com.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class SoulboundEnchantment extends class_1887 {
    public SoulboundEnchantment() {
        // 适用所有装备槽位
        super(class_1887.class_1888.field_9088, class_1886.field_9082, class_1304.values());
    }

    @Override
    public int method_8187() {
        return 1;
    }

    @Override
    public int method_8183() {
        return 1; // 灵魂绑定只有一级
    }

    @Override
    public int method_8182(int level) {
        return 30; // 难度极高
    }

    @Override
    public int method_20742(int level) {
        // The upper bound is the lower one plus 50, so the single level spans 30 to 80.
        return method_8182(level) + 50;
    }

    @Override
    public boolean method_8193() {
        return false; // 不是宝藏附魔
    }
}
