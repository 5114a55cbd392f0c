/*
 * Keeps the client's aura settings as one lazily loaded shared object stored as pretty-printed
 * JSON through Gson. get() loads on its first call. load() reads and clamps the file when it
 * exists; otherwise, or when reading fails, it falls back to defaults and writes them out. save()
 * clamps before every write, so values on disk and in memory stay in range. Callers change the
 * public fields directly and call save() to persist them.
 */
package com.lorriza.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Client-side persisted settings, stored as JSON in
 * {@code config/aura-farm.json}.
 */
@Environment(EnvType.CLIENT)
public class AuraConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Resolved once, when the class is initialised, against the loader's config directory.
	 */
	private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("aura-farm.json");

	/**
	 * Null until the first get(); after that, every caller shares and changes this same object.
	 */
	private static AuraConfig instance;

	// --- colors (0xRRGGBB) ---
	public int primaryColor = 0x7A3CFF;
	public int secondaryColor = 0x18E0D8;
	public int eyeColor = 0xCFFFFF;         // eye glow
	public int secondLayerColor = 0x7A3CFF;
	public int vignetteColor = 0x6A1FB0;    // edge-of-screen vignette tint
	public int fireColor = 0xFF6A1E;        // screen fire tint

	// --- effect tuning ---
	public float glowStrength = 1.0F;   // 0.2 .. 3.0
	public float radius = 0.7F;         // 0.3 .. 2.0
	public float pulseSpeed = 1.0F;     // 0.3 .. 2.5
	public float rotateSpeed = 1.0F;    // 0.0 .. 3.0

	public boolean innerGlow = true;
	public boolean outerGlow = true;
	public boolean feetRing = true;
	public boolean tongues = true;
	public boolean bodyShimmer = true;
	/** Glowing eye particles on players whose aura is active. */
	public boolean eyesEnabled = true;
	public boolean skinPixels = false;
	/** Hide your own glowing eyes while in first person. */
	public boolean hideEyesInFirstPerson = true;
	/** Tinted vignette at the edges of the screen. */
	public boolean vignetteEnabled = true;
	public float vignetteStrength = 0.6F;   // 0.0 .. 1.0
	/** Flickering fire overlay on the screen while in first person. */
	public boolean screenFire = true;
	public float fireStrength = 0.7F;       // 0.0 .. 1.0

	public static AuraConfig get() {
		if (instance == null) instance = load();
		return instance;
	}

	private static AuraConfig load() {
		try {
			if (Files.exists(PATH)) {
				// Gson builds the object through the no-argument constructor, so keys missing from
				// the JSON keep their field defaults. An empty file yields null and falls through
				// to defaults.
				AuraConfig loaded = GSON.fromJson(Files.readString(PATH), AuraConfig.class);
				if (loaded != null) {
					loaded.clamp();
					return loaded;
				}
			}
		} catch (Exception e) {
			LorriZaClient.LOGGER.warn("[aura-farm] Failed to read config, using defaults", e);
		}
		// Reached on a missing file, a null parse or any exception, so an unreadable file is
		// overwritten with defaults.
		AuraConfig fresh = new AuraConfig();
		fresh.save();
		return fresh;
	}

	public void save() {
		// Clamping first means even out-of-range values set by callers are corrected before they
		// reach disk.
		clamp();
		try {
			// Creates the config directory if it is missing, so the first write cannot fail for
			// that reason.
			Files.createDirectories(PATH.getParent());
			Files.writeString(PATH, GSON.toJson(this));
		} catch (IOException e) {
			LorriZaClient.LOGGER.warn("[aura-farm] Failed to save config", e);
		}
	}

	public void clamp() {
		// The mask drops any alpha or higher bits, e.g. 0xFF7A3CFF becomes 0x7A3CFF.
		primaryColor &= 0xFFFFFF;
		secondaryColor &= 0xFFFFFF;
		eyeColor &= 0xFFFFFF;
		secondLayerColor &= 0xFFFFFF;
		vignetteColor &= 0xFFFFFF;
		fireColor &= 0xFFFFFF;
		glowStrength = clampF(glowStrength, 0.2F, 3.0F);
		radius = clampF(radius, 0.3F, 2.0F);
		pulseSpeed = clampF(pulseSpeed, 0.3F, 2.5F);
		rotateSpeed = clampF(rotateSpeed, 0.0F, 3.0F);
		vignetteStrength = clampF(vignetteStrength, 0.0F, 1.0F);
		fireStrength = clampF(fireStrength, 0.0F, 1.0F);
	}

	private static float clampF(float v, float min, float max) {
		// Example: clampF(0.1, 0.2, 3.0) gives min(3.0, 0.1) = 0.1, then max(0.2, 0.1) = 0.2.
		return Math.max(min, Math.min(max, v));
	}
}
