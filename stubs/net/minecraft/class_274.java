package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ScoreboardCriterion; field_1456 counts deaths. */
public class class_274 {
	public static final class_274 field_1456 = new class_274();

	public enum class_275 { field_1472 }
}
