package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft 1.20.1's GameRules: the boolean rules that are on. */
public class class_1928 {
	public static final class_4313 field_19389 = new class_4313();
	public final Set<class_4313> on = new HashSet<>();

	public boolean method_8355(class_4313 rule) { return on.contains(rule); }

	public static class class_4313 { }
}
