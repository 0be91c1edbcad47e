package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ClickEvent. */
public record class_2558(class_2559 action, String value) {
	public enum class_2559 { field_21462 }
}
