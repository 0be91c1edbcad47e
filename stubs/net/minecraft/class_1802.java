package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Items: those the mod, the session and the tests use, registered by id. */
public class class_1802 {
	public static final class_1792 field_8162 = register("air", 0);
	public static final class_1792 field_8279 = register("apple", 4);
	public static final class_1792 field_8229 = register("bread", 5);
	public static final class_1792 field_8463 = register("golden_apple", 4);
	public static final class_1792 field_8367 = register("enchanted_golden_apple", 4);
	public static final class_1792 field_8802 = register("diamond_sword", 0);

	private static class_1792 register(String id, int food) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), new class_1792(food));
	}
}
