/*
 * Creates the toggle and config keybinds under one shared category. Both fields stay null until
 * register() has run.
 */
package com.lorriza.client;

import com.lorriza.LorriZa;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Keybinds in their own category inside the vanilla controls menu.
 */
@Environment(EnvType.CLIENT)
public final class AuraKeybinds {
	/**
	 * Built from the "aura" id and passed to both bindings, so they are listed together.
	 */
	public static final class_304.class_11900 CATEGORY =
		class_304.class_11900.method_74698(LorriZa.id("aura"));

	public static class_304 toggleAura;
	public static class_304 openConfig;

	private AuraKeybinds() {}

	public static void register() {
		// The number is the default key code. The binding object returned by the helper is kept so
		// tick code can poll it.
		toggleAura = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.aura-farm.toggle", class_3675.class_307.field_1668,
			71, CATEGORY)); // G
		openConfig = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.aura-farm.config", class_3675.class_307.field_1668,
			75, CATEGORY)); // K
	}
}
