package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft 1.20.1's Entity: its world, UUID and position. */
public abstract class class_1297 {
	public class_1937 world;
	public UUID uuid = UUID.randomUUID();
	public double x, y, z;

	/**
	 * Ignores the type, unlike Minecraft, which keeps it.
	 */
	protected class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

	public UUID method_5667() { return uuid; }
	public class_1937 method_37908() { return world; }
	public int method_31477() { return (int) Math.floor(x); }
	public int method_31478() { return (int) Math.floor(y); }
	public int method_31479() { return (int) Math.floor(z); }
}
