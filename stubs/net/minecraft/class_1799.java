package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's ItemStack: item, count and enchantment levels. */
public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	int count;
	final Map<class_1887, Integer> enchantments = new HashMap<>();

	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

	public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public boolean method_31574(class_1792 item) { return method_7909() == item; }
	/**
	 * Setting an enchantment again replaces its level here, whereas Minecraft appends another
	 * entry.
	 */
	public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	@Override
	public String toString() { return count + " " + method_7909(); }
}
