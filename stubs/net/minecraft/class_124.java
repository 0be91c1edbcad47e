package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Formatting: the colours the mod uses. */
public enum class_124 {
	field_1061, field_1065, field_1080
}
