package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler: its player and what was sent to it, texts as messages. */
public class class_3244 {
	class_3222 player;
	public final List<Object> sent = new ArrayList<>();

	public class_3222 method_32311() { return player; }
	/**
	 * Only recorded here; Minecraft sends it to the client.
	 */
	public void method_14364(Object packet) { sent.add(packet); }
}
