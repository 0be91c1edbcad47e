package net.minecraft;

/** Stand-in for Minecraft 1.20.1's HoverEvent. */
public record class_2568(class_5247 action, Object contents) {
	public static class class_5247 {
		public static final class_5247 field_24342 = new class_5247();
	}
}
