package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

/** Stand-in for Minecraft 1.20.1's LivingEntity: health, the max health attribute, eating and dying. */
public abstract class class_1309 extends class_1297 {
	private final class_1324 maxHealth = new class_1324(20);
	private float health = 20;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

	public class_1324 method_5996(class_1320 attribute) { return attribute == class_5134.field_23716 ? maxHealth : null; }
	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = Math.max(0, Math.min(health, (float) maxHealth.method_6201())); }

	/** eatFood: consumes one item of the stack. */
	public class_1799 method_18866(class_1937 world, class_1799 stack) {
		// Only the decrement; Minecraft also plays sounds and applies food effects.
		stack.count--;
		return stack;
	}

	/** onDeath: drops the inventory, then Fabric API fires AFTER_DEATH. */
	public void method_6078(class_1282 source) {
		method_16078();
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
	}

	protected void method_16078() { }
}
