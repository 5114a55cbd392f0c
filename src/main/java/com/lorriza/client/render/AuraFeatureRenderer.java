package com.lorriza.client.render;

import com.lorriza.client.AuraConfig;
import com.lorriza.client.AuraState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_591;

// The aura on the player model: each element switched on is a ring of translucent quads.
@Environment(EnvType.CLIENT)
public class AuraFeatureRenderer extends class_3887<class_10055, class_591> {
	public AuraFeatureRenderer(class_1007 renderer) {
		super(renderer);
	}

	@Override
	public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10055 state, float limbAngle, float limbDistance) {
		// The render state holds only the entity id, so the UUID comes from the world.
		var level = class_310.method_1551().field_1687;
		var entity = level == null ? null : level.method_8469(state.field_53528);
		if (entity == null || !AuraState.isActive(entity.method_5667())) return;
		AuraConfig cfg = AuraConfig.get();
		float age = state.field_53328;
		// Pulse swings between 0.7 and 1.0; spin, in radians, stands still at rotateSpeed 0.
		float pulse = 0.85F + 0.15F * (float) Math.sin(age * 0.2F * cfg.pulseSpeed);
		float spin = age * 0.05F * cfg.rotateSpeed;
		float r = cfg.radius;
		// The shimmer band climbs the body every 50 ticks at pulseSpeed 1.
		float shimmer = age * 0.02F * cfg.pulseSpeed % 1.0F * 1.8F;
		if (cfg.innerGlow) ring(matrices, queue, cfg.primaryColor, 0.35F * pulse, r * 0.6F, 0.0F, 1.9F, 0.0F, 12, 1.0F);
		if (cfg.outerGlow) ring(matrices, queue, cfg.secondaryColor, 0.2F * pulse, r, 0.0F, 2.2F, 0.0F, 12, 1.0F);
		// Gaps in the feet ring and between the tongues let their turning show.
		if (cfg.feetRing) ring(matrices, queue, cfg.primaryColor, 0.5F * pulse, r * 1.1F, 0.0F, 0.08F, spin, 16, 0.5F);
		if (cfg.tongues) ring(matrices, queue, cfg.secondLayerColor, 0.5F, r * 0.9F, 0.0F, 1.3F * pulse, -1.5F * spin, 6, 0.25F);
		if (cfg.bodyShimmer) ring(matrices, queue, cfg.secondaryColor, 0.3F * pulse, r * 0.5F, shimmer, shimmer + 0.12F, spin, 12, 1.0F);
		// Pixel-sized squares on the skin's second layer, at chest height.
		if (cfg.skinPixels) ring(matrices, queue, cfg.secondLayerColor, 0.8F * pulse, 0.32F, 1.1F, 1.1625F, spin, 24, 0.75F);
	}

	// n upright quads from y0 to y1 above the feet, each over fill of its share of the circle.
	// Lightning is the game's unlit, untextured translucent layer.
	private static void ring(class_4587 matrices, class_11659 queue, int rgb, float alpha, float radius, float y0, float y1, float turn, int n, float fill) {
		int argb = (int) (Math.min(1.0F, alpha * AuraConfig.get().glowStrength) * 255) << 24 | rgb & 0xFFFFFF;
		queue.method_73483(matrices, class_1921.method_23593(), (entry, vc) -> {
			for (int i = 0; i < n * 4; i++) {
				// Corners in turn round the quad; model y points down, with the feet at 1.5.
				int c = i % 4;
				double angle = turn + (i / 4 + (c == 1 || c == 2 ? fill : 0)) * Math.PI * 2 / n;
				float y = 1.5F - (c < 2 ? y0 : y1);
				vc.method_56824(entry, radius * (float) Math.cos(angle), y, radius * (float) Math.sin(angle)).method_39415(argb);
			}
		});
	}
}
