/*
 * Client entry point. At startup it loads the config, registers the keybinds, attaches the aura
 * layer to player renderers, hooks an end-of-tick handler and adds the HUD overlay. On each tick
 * it first handles key presses and then spawns eye particles for living players whose aura is on.
 */
package com.lorriza.client;

import com.lorriza.client.gui.AuraConfigScreen;
import com.lorriza.client.render.AuraFeatureRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_742;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entry point. Registers the aura feature renderer on player renderers,
 * the toggle/config keybinds, the aura tick logic, particle ambience and the HUD overlay.
 */
@Environment(EnvType.CLIENT)
public class LorriZaClient implements ClientModInitializer {
	/**
	 * Shared logger, also used by AuraConfig for read and write warnings.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger("aura-farm");

	@Override
	public void onInitializeClient() {
		// On a first run this also writes the default file.
		AuraConfig.get(); // load settings once
		AuraKeybinds.register();

		// Attach our aura layer to player renderers.
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((type, renderer, helper, ctx) -> {
			// Renderers that are not player renderers get no aura layer.
			if (renderer instanceof class_1007 playerRenderer) {
				helper.register(new AuraFeatureRenderer(playerRenderer));
			}
		});

		ClientTickEvents.END_CLIENT_TICK.register(this::onEndTick);

		// Vignette + screen fire overlay.
		AuraHud.register();

		LOGGER.info("[aura-farm] Aura Farm ready. Press G to farm aura, K to configure.");
	}

	private void onEndTick(class_310 mc) {
		handleKeys(mc);
		spawnEyes(mc);
	}

	private void handleKeys(class_310 mc) {
		// Looping handles every press reported this tick; an even number of presses leaves the
		// aura unchanged.
		while (AuraKeybinds.toggleAura.method_1436()) {
			boolean nowOn = AuraState.toggleLocal();
			// toggleLocal() already returns false without a local player. This check only guards
			// the status message.
			if (mc.field_1724 != null) {
				mc.field_1724.method_7353(class_2561.method_43470("Aura: ")
					.method_10852(class_2561.method_43470(nowOn ? "ON" : "OFF")
						.method_27692(nowOn ? class_124.field_1075 : class_124.field_1080))
					.method_27692(class_124.field_1067), true);
			}
		}
		while (AuraKeybinds.openConfig.method_1436()) {
			// Each press opens a fresh config screen, given mc.field_1755 as its argument.
			mc.method_1507(new AuraConfigScreen(mc.field_1755));
		}
	}

	private void spawnEyes(class_310 mc) {
		class_638 level = mc.field_1687;
		// With no world loaded there are no players, so nothing is spawned.
		if (level == null) return;
		AuraConfig cfg = AuraConfig.get();
		for (class_742 player : level.method_18456()) {
			// Dead players and those missing from the client-side active set get no eyes.
			if (!player.method_5805() || !AuraState.isActive(player.method_5667())) continue;
			AuraParticleEngine.tickEyes(level, player, cfg);
		}
	}
}
