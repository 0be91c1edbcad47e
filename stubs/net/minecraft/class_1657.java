package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PlayerEntity: inventory and hunger, eating, and dropping the inventory at death. */
public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private final class_1702 hunger = new class_1702();

	protected class_1657(class_1937 world) { super(null, world); }

	public class_1661 method_31548() { return inventory; }
	public class_1702 method_7344() { return hunger; }
	public void method_7353(class_2561 message, boolean overlay) { }
	/**
	 * Adds the stack to the world's drop list, where Minecraft spawns an item entity.
	 */
	public void method_7328(class_1799 stack, boolean retainOwnership) { method_37908().drops.add(stack); }

	@Override
	public class_1799 method_18866(class_1937 world, class_1799 stack) {
		method_7344().method_7579(stack.method_7909(), stack);
		return super.method_18866(world, stack);
	}

	/** dropInventory: everything drops unless keepInventory is on. */
	@Override
	protected void method_16078() {
		if (method_37908().method_8450().method_8355(class_1928.field_19389)) return;
		for (int i = 0; i < inventory.method_5439(); i++) {
			if (!inventory.method_5438(i).method_7960()) method_7328(inventory.method_5438(i), true);
			inventory.method_5447(i, class_1799.field_8037);
		}
	}
}
