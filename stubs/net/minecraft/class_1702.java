package net.minecraft;

/** Stand-in for Minecraft 1.20.1's HungerManager: food and saturation levels. */
public class class_1702 {
	public int foodLevel = 20;
	private float saturation = 5;

	/**
	 * Unlike Minecraft, saturation stays put.
	 */
	public void method_7579(class_1792 item, class_1799 stack) { foodLevel = Math.min(foodLevel + item.food, 20); }
	public int method_7586() { return foodLevel; }
	public float method_7589() { return saturation; }
}
