/*
 * Unlike Minecraft's MutableText, whose toString is a debug form with content, style and siblings,
 * this stub joins only the plain strings.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/** Stand-in for Minecraft 1.20.1's MutableText: its string, style and appended texts; toString reads it whole. */
public class class_5250 implements class_2561 {
	private final String text;
	public final List<class_2561> siblings = new ArrayList<>();
	public class_2583 style = class_2583.field_24360;

	class_5250(String text) { this.text = text; }

	public class_5250 method_27692(class_124 color) { style = new class_2583(color, style.click(), style.hover()); return this; }
	public class_5250 method_27694(UnaryOperator<class_2583> update) { style = update.apply(style); return this; }
	public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

	@Override
	public String toString() { return text + String.join("", siblings.stream().map(Object::toString).toList()); }
}
