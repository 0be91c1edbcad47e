package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Stand-in for Minecraft 1.20.1's ItemGroup; its builder is the group itself. */
public class class_1761 {
	public class_2561 title;
	public Supplier<class_1799> icon;
	private class_7914 collector;

	/**
	 * Returns a bare group, ignoring row and column, which Minecraft's builder records.
	 */
	public static class_1761 method_47307(class_7915 row, int column) { return new class_1761(); }
	public class_1761 method_47321(class_2561 title) { this.title = title; return this; }
	public class_1761 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
	public class_1761 method_47317(class_7914 collector) { this.collector = collector; return this; }
	public class_1761 method_47324() { return this; }

	/** The items the entry collector adds, in order. */
	public List<class_1792> entries() {
		List<class_1792> items = new ArrayList<>();
		collector.accept(null, items::add);
		return items;
	}

	public enum class_7915 { field_41049 }

	public interface class_7914 { void accept(Object displayContext, class_7704 entries); }

	public interface class_7704 { void method_45421(class_1792 item); }
}
