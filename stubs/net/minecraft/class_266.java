package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's ScoreboardObjective, holding its players' scores by name. */
public class class_266 {
	public final class_274 criterion;
	/**
	 * Minecraft keeps scores in Scoreboard, not on the objective.
	 */
	public final Map<String, Integer> scores = new HashMap<>();

	class_266(class_274 criterion) { this.criterion = criterion; }
}
