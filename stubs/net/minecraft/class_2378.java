package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's Registry: entries kept by id. */
public class class_2378<T> {
	private final class_5321<class_2378<T>> key;
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	class_2378(String name) { key = new class_5321<>(new class_2960("minecraft", "root"), new class_2960("minecraft", name)); }

	public class_5321<class_2378<T>> method_30517() { return key; }
	public T method_10223(class_2960 id) { return entries.get(id); }

	public class_2960 method_10221(T entry) {
		return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// A duplicate id silently replaces the entry here; Minecraft's registry throws on a
		// duplicate key.
		registry.entries.put(id, entry);
		return entry;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.method_29177(), entry);
	}
}
