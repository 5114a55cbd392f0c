package com.lorriza.client;

import com.lorriza.LorriZa;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Screen-space effects drawn every frame via the HUD element registry while
 * your own aura is on:
 *
 * <ul>
 *   <li><b>Vignette</b> – a pulsing tinted edge overlay.
 *   <li><b>Screen fire</b> – flickering fire layers, only in first person.
 * </ul>
 */
@Environment(EnvType.CLIENT)
public final class AuraHud {
	private static final class_2960 VIGNETTE = LorriZa.id("textures/aura/vignette.png");
	private static final class_2960 SCREEN_FIRE = LorriZa.id("textures/aura/screenfire.png");

	private AuraHud() {}

	public static void register() {
		HudElementRegistry.addLast(LorriZa.id("aura_overlay"), (graphics, tickCounter) -> {
			if (!AuraState.isLocalActive()) return;
			AuraConfig cfg = AuraConfig.get();
			// Milliseconds modulo 100000 keep t in 0..100 s so the float keeps its precision; the
			// animation wraps every 100 s. Example: 56_789 ms gives t = 56.789.
			float t = (System.nanoTime() / 1_000_000L % 100_000L) / 1000.0F;
			int w = graphics.method_51421();
			int h = graphics.method_51443();

			if (cfg.vignetteEnabled && cfg.vignetteStrength > 0.001F) {
				// Pulse swings between 0.7 and 1.0, with one cycle every π seconds.
				float pulse = 0.85F + 0.15F * (float) Math.sin(t * 2.0);
				// Example: strength 0.6 at pulse 1.0 gives alpha 153.
				int a = (int) (Math.min(1.0F, cfg.vignetteStrength * pulse) * 255);
				int color = (a << 24) | (cfg.vignetteColor & 0xFFFFFF);
				graphics.method_25291(class_10799.field_56883, VIGNETTE, 0, 0, 0.0F, 0.0F, w, h, w, h, color);
			}

			// Screen fire: only while in first person.
			class_310 mc = class_310.method_1551();
			if (cfg.screenFire && mc.field_1690.method_31044().method_31034()) {
				drawScreenFire(graphics, cfg, t, w, h);
			}
		});
	}

	private static void drawScreenFire(class_332 graphics, AuraConfig cfg, float t, int w, int h) {
		if (cfg.fireStrength <= 0.001F) return;
		// Multiple independent flickering layers for a "running fire" look:
		// each layer flickers on its own phase so the edges shimmer like flames.
		for (int i = 0; i < 3; i++) {
			// Layer speeds are 5.0, 3.7 and 2.4 with phase offsets 0, 1.7 and 3.4, so the layers
			// never flicker in step.
			float phase = t * (5.0F - i * 1.3F) + i * 1.7F;
			// The first factor runs 0..1 and the second 0.2..1, so flick stays within 0.35..1.0.
			float flick = 0.35F + 0.65F * (0.5F + 0.5F * (float) Math.sin(phase))
				* (0.6F + 0.4F * (float) Math.sin(phase * 2.7F + i));
			int color = (i == 2) ? AuraColor.brighten(cfg.fireColor, 0.5F) : cfg.fireColor;
			float base = new float[]{0.85F, 0.60F, 0.40F}[i];
			// Example: strength 0.7, base 0.85 and flick 1.0 give alpha 151 for the first layer.
			int a = (int) (Math.min(1.0F, cfg.fireStrength * base * flick) * 255);
			int argb = (a << 24) | (color & 0xFFFFFF);
			graphics.method_25291(class_10799.field_56883, SCREEN_FIRE, 0, 0, 0.0F, 0.0F, w, h, w, h, argb);
		}
	}
}
