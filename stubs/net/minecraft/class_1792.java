package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Item; food is the hunger it restores. */
public class class_1792 {
	final int food;

	/**
	 * Settings ignored, unlike Minecraft.
	 */
	public class_1792(class_1793 settings) { this(0); }
	class_1792(int food) { this.food = food; }

	@Override
	public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

	public static class class_1793 { }
}
