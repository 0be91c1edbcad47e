package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.20.1's ServerPlayerEntity: a named player whose messages go out through its connection. */
public class class_3222 extends class_1657 {
	public final class_3244 field_13987;
	public final String name;
	private final MinecraftServer server;

	public class_3222(MinecraftServer server, String name, class_3244 connection) {
		super(server.overworld);
		this.server = server;
		this.name = name;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		field_13987 = connection;
		connection.player = this;
	}

	/**
	 * Minecraft sends the overlay flag too; here it is dropped.
	 */
	@Override
	public void method_7353(class_2561 message, boolean overlay) { field_13987.method_14364(message); }

	/** onDeath: also counts the death on every death-count objective. */
	@Override
	public void method_6078(class_1282 source) {
		server.method_3845().objectives.values().stream().filter(o -> o.criterion == class_274.field_1456).forEach(o -> o.scores.merge(name, 1, Integer::sum));
		super.method_6078(source);
	}
}
