// Stand-in for Minecraft's AbstractClientPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_742 {
	private final UUID uuid = UUID.randomUUID();
	public final int id;

	public class_742(int id) { this.id = id; }

	public UUID method_5667() { return uuid; }
	/**
	 * Each getter in this class returns a fixed value whatever its argument, whereas Minecraft's
	 * entity computes these from its live position and rotation.
	 */
	public boolean method_5805() { return true; }
	public class_243 method_33571() { return new class_243(0, 65.62, 0); }
	public float method_5791() { return 0; }
	public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }
}
