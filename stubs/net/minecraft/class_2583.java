package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Style: colour, click and hover events. */
public record class_2583(class_124 color, class_2558 click, class_2568 hover) {
	public static final class_2583 field_24360 = new class_2583(null, null, null);

	public class_2583 method_10958(class_2558 click) { return new class_2583(color, click, hover); }
	public class_2583 method_10949(class_2568 hover) { return new class_2583(color, click, hover); }
}
