package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's Scoreboard: objectives by name and the display slots (0 is the tab list). */
public class class_269 {
	public final Map<String, class_266> objectives = new HashMap<>();
	public final class_266[] slots = new class_266[19];

	public class_266 method_1165(String name) { return objectives.get(name); }
	public void method_1158(int slot, class_266 objective) { slots[slot] = objective; }

	/**
	 * A taken name is replaced here; Minecraft throws.
	 */
	public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
		class_266 objective = new class_266(criterion);
		objectives.put(name, objective);
		return objective;
	}
}
