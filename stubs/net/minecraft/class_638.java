// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 {
	public final List<class_742> players = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();

	public List<class_742> method_18456() { return players; }
	/**
	 * Only players are searched here; Minecraft's getEntityById looks up any entity in the world.
	 */
	public class_742 method_8469(int id) { return players.stream().filter(p -> p.id == id).findAny().orElse(null); }

	/**
	 * The velocity is dropped and the particle is only logged as text, not spawned as in
	 * Minecraft.
	 */
	public void method_8406(class_2390 effect, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(String.format("%s at %.2f %.2f %.2f", effect, x, y, z));
	}
}
