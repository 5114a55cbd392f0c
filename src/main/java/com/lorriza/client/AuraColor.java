package com.lorriza.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class AuraColor {
	private AuraColor() {}

	// Mixes each channel of 0xRRGGBB towards white: 0 keeps the colour, 1 gives white.
	public static int brighten(int rgb, float amount) {
		int out = 0;
		for (int shift = 0; shift <= 16; shift += 8) {
			int c = rgb >> shift & 0xFF;
			out |= c + Math.round((255 - c) * amount) << shift;
		}
		return out;
	}
}
