package net.minecraft;

/** Stand-in for Minecraft 1.20.1's EntityAttributes. */
public class class_5134 {
	public static final class_1320 field_23716 = new class_1320();
}
