package net.minecraft;

/** Stand-in for Minecraft 1.20.1's EnchantmentTarget. */
public enum class_1886 {
	field_9082
}
