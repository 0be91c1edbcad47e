package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's World: its dimension, side and game rules, and the items dropped in it. */
public class class_1937 {
	public final boolean field_9236;
	private final class_5321<class_1937> key;
	private final class_1928 rules;
	public final List<class_1799> drops = new ArrayList<>();

	public class_1937(class_2960 dimension, boolean client, class_1928 rules) {
		key = new class_5321<>(new class_2960("minecraft", "dimension"), dimension);
		field_9236 = client;
		this.rules = rules;
	}

	public class_1928 method_8450() { return rules; }
	public class_5321<class_1937> method_27983() { return key; }
}
