/*
 * Builds class_2960 values whose namespace is always MOD_ID and whose path is the argument.
 */
package com.lorriza;

import net.minecraft.class_2960;

public final class LorriZa {
	public static final String MOD_ID = "aura-farm";

	private LorriZa() {}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
