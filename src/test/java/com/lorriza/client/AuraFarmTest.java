/*
 * Drives the mod through Main's text commands and checks registrations, settings files, the G
 * toggle, the K screen, eye particles, HUD draws and the aura layer. Settings, aura state, the
 * client and the registries are static and shared. Before every test, reset therefore writes {} as
 * the settings file, drops the cached settings, turns the aura off and returns to first person.
 */
package com.lorriza.client;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

// Runs the mod as the game stand-in loads it, in target/.
class AuraFarmTest {
	static final Path FILE = Path.of("config/aura-farm.json");

	@BeforeAll
	static void start() throws Exception {
		Main.start();
	}

	@BeforeEach
	void reset() throws Exception {
		load("{}");
		// toggleLocal flips the state, so it is called only when the aura is on.
		if (AuraState.isLocalActive()) AuraState.toggleLocal();
		run("view first");
	}

	// Reads the settings anew from this file text, or from no file.
	static AuraConfig load(String json) throws Exception {
		// A null text deletes the file; Files.delete throws if the file is already gone, which
		// reset's {} prevents.
		if (json == null) Files.delete(FILE);
		else Files.writeString(FILE, json);
		Field instance = AuraConfig.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clearing the private static instance makes get() read FILE again instead of returning
		// the cached settings.
		instance.set(null, null);
		return AuraConfig.get();
	}

	static String run(String... lines) {
		String out = "";
		for (String line : lines) out += Main.run(line);
		return out;
	}

	@Test
	void startRegistersKeysPlayerLayerTickAndHud() {
		assertEquals(List.of(2, 1, 1), List.of(KeyBindingHelper.KEYS.size(), Main.PLAYER_RENDERER.field_4738.size(), ClientTickEvents.END_CLIENT_TICK.size()));
		assertEquals(Set.of("aura-farm:aura_overlay"), HudElementRegistry.ELEMENTS.keySet());
	}

	@Test
	void settingsAreCreatedClampedAndRepaired() throws Exception {
		assertEquals(0.7F, load(null).radius);
		// fireColor -16711936 is 0xFF00FF00; only its low 24 bits, 0x00FF00 = 65280, are expected
		// back. glowStrength is absent, so it keeps 1.0.
		AuraConfig cfg = load("{\"radius\": 9, \"fireStrength\": -1, \"eyesEnabled\": false, \"fireColor\": -16711936}");
		assertEquals(List.of(2.0F, 0.0F, false, 65280, 1.0F), List.of(cfg.radius, cfg.fireStrength, cfg.eyesEnabled, cfg.fireColor, cfg.glowStrength));
		assertEquals(0.7F, load("{\"radius\": ").radius);
		assertTrue(Files.readString(FILE).contains("\"radius\": 0.7"));
		cfg.glowStrength = 9;
		cfg.save();
		assertTrue(Files.readString(FILE).contains("\"glowStrength\": 3.0"));
	}

	@Test
	void gTogglesTheAura() {
		assertTrue(run("key g").contains("[action bar] Aura: ON") && AuraState.isLocalActive());
		assertTrue(run("key g").contains("[action bar] Aura: OFF"));
	}

	@Test
	void kOpensSettingsThatApplyAtOnceAndSaveOnDone() throws Exception {
		class_310.method_1551().method_1507(new class_437(class_2561.method_43470("Menu")) { });
		// Each listed widget line holds one '[', so the piece count tracks how many widgets the
		// screen builds.
		assertEquals(24, run("key k").split("\\[").length);
		// zz12 fails the six-hex-digit check and changes nothing; radius 9 is clamped to 2.0.
		assertTrue(run("click feetRing", "set radius 9", "set fireColor zz12").contains("feetRing: OFF"));
		assertEquals(List.of(2.0F, 0xFF6A1E), List.of(AuraConfig.get().radius, AuraConfig.get().fireColor));
		assertTrue(run("set fireColor 00FF00", "click Done").endsWith("screen: Menu\n"));
		String saved = Files.readString(FILE);
		assertTrue(saved.contains("\"feetRing\": false") && saved.contains("\"radius\": 2.0") && saved.contains("\"fireColor\": 65280"), saved);
	}

	@Test
	void eyesGlowOnAuraPlayersUnlessHidden() {
		assertFalse(run("key g", "tick").contains("particle"));
		String eyes = run("view third", "tick");
		assertTrue(eyes.contains("dust #CFFFFF 0.50 at -0.13 65.56 0.30") && eyes.contains("dust #E9FFFF 0.32 at 0.13"), eyes);
		AuraConfig.get().eyesEnabled = false;
		assertFalse(run("tick").contains("particle"));
	}

	@Test
	void hudTintsTheEdgesAndBurnsOnlyInFirstPerson() {
		assertFalse(run("frame").contains("hud"));
		String hud = run("key g", "frame");
		// This is the top byte of the vignette's ARGB tint; 153 is 0.6 × 255.
		int alpha = Integer.parseInt(hud.split("vignette.png #")[1].substring(0, 2), 16);
		assertTrue(alpha <= 153 && hud.endsWith("FFB58F\n") && hud.split("screenfire").length == 4, hud);
		assertFalse(run("view third", "frame").contains("screenfire"));
	}

	@Test
	void auraLayerDrawsTheChosenElements() {
		assertEquals(0, Main.model(1, 0).size());
		run("key g");
		AuraConfig cfg = AuraConfig.get();
		cfg.skinPixels = true;
		// Six submissions, one per ring element, so all are now on, which makes submission 1 the
		// outer glow.
		assertEquals(6, Main.model(1, 0).size());
		cfg.radius = 0.3F;
		// The first vertex has angle 0, so its x equals the radius, here 0.3.
		float narrow = Main.model(1, 0).get(1).vertices.get(0)[0];
		cfg.radius = 2.0F;
		assertTrue(Main.model(1, 0).get(1).vertices.get(0)[0] > narrow);
		cfg.innerGlow = cfg.outerGlow = cfg.tongues = cfg.bodyShimmer = cfg.skinPixels = false;
		assertEquals(1, Main.model(1, 0).size());
	}
}
