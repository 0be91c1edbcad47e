package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Text. */
public interface class_2561 {
	static class_5250 method_43470(String text) { return new class_5250(text); }

	/** A server holds no translations of a mod's keys, so the text reads as its key. */
	static class_5250 method_43471(String key) { return new class_5250(key); }
}
