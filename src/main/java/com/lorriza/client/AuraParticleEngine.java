package com.lorriza.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_742;

/**
 * Per-tick particle ambience: the glowing eyes.
 */
@Environment(EnvType.CLIENT)
public final class AuraParticleEngine {
	private static final Random RANDOM = new Random();

	private AuraParticleEngine() {}

	/**
	 * Spawns small glowing-orb eyes: a left and a right eye in front of the
	 * eye position, offset sideways from the head's facing. No-op when the
	 * setting is off.
	 */
	public static void tickEyes(class_638 level, class_742 player, AuraConfig cfg) {
		if (!cfg.eyesEnabled || !shouldShowEyes(player)) return;

		class_243 eye = player.method_33571();
		// Horizontal forward / right from the head yaw, no pitch, so spacing
		// stays the same when looking up or down.
		double yaw = Math.toRadians(player.method_5791());
		// Forward is (-sin, cos) and right is its perpendicular (cos, sin). At yaw 0, forward is
		// +z and right is +x.
		double fx = -Math.sin(yaw);
		double fz = Math.cos(yaw);
		double rx = Math.cos(yaw);
		double rz = Math.sin(yaw);
		// The vertical position follows the look pitch slightly.
		class_243 look = player.method_5828(1.0F);

		int core = AuraColor.brighten(cfg.eyeColor, 0.55F);
		// side takes only -1 and +1. Each eye sits 0.3 ahead and 0.13 to one side, so the eyes are
		// 0.26 apart.
		for (int side = -1; side <= 1; side += 2) {
			double ex = eye.field_1352 + fx * 0.3 + rx * 0.13 * side;
			double ez = eye.field_1350 + fz * 0.3 + rz * 0.13 * side;
			// Eyes drop 0.06 below the eye position and shift by 0.14 times the look vector's
			// vertical part.
			double ey = eye.field_1351 - 0.06 + look.field_1351 * 0.14;

			// Outer eye glow.
			level.method_8406(new class_2390(cfg.eyeColor, 0.5F), ex, ey, ez, 0.0, 0.0, 0.0);
			// Brighter core so each eye reads as a bright orb.
			level.method_8406(new class_2390(core, 0.32F), ex, ey, ez, 0.0, 0.0, 0.0);
			// Roughly one tick in three, an extra smaller particle drifts upward.
			if (RANDOM.nextInt(3) == 0) {
				level.method_8406(new class_2390(cfg.eyeColor, 0.26F), ex, ey + 0.05, ez, 0.0, 0.05, 0.0);
			}
		}
	}

	/**
	 * Hides the local player's own eyes in first person when configured.
	 */
	private static boolean shouldShowEyes(class_742 player) {
		class_310 mc = class_310.method_1551();
		// Players are compared by UUID, not by object identity.
		boolean isLocal = mc.field_1724 != null && player.method_5667().equals(mc.field_1724.method_5667());
		if (isLocal && AuraConfig.get().hideEyesInFirstPerson && mc.field_1690.method_31044().method_31034()) {
			return false;
		}
		return true;
	}
}
