// Stand-in for the game: loads the mod from fabric.mod.json as Fabric Loader does, then plays the client on typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;

public class Main {
	public static final class_1007 PLAYER_RENDERER = new class_1007();
	private static final class_310 MC = class_310.method_1551();
	private static int ticks;

	// Loads the mod, builds the renderers and joins a world with your player, id 1.
	public static void start() throws Exception {
		// Only the client entrypoint list is run, each class built with its no-arg constructor,
		// whereas Fabric Loader also runs the main entrypoints before them.
		var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		for (var entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		// A zombie's renderer stands for the other living renderers, which take no layer.
		LivingEntityFeatureRendererRegistrationCallback.EVENT.forEach(l -> {
			// Only the player renderer gets a helper that accepts layers, whereas Fabric fires
			// this callback for every living-entity renderer.
			l.registerRenderers(null, PLAYER_RENDERER, PLAYER_RENDERER.field_4738::add, null);
			l.registerRenderers(null, "zombie renderer", f -> { throw new IllegalStateException("a layer on a zombie"); }, null);
		});
		MC.field_1724 = new class_746();
		MC.field_1687 = new class_638();
		MC.field_1687.players.add(MC.field_1724);
	}

	public static String run(String line) {
		String[] words = (line.trim() + " ").split(" ", 2);
		String arg = words[1].trim(), out = "";
		class_437 screen = MC.field_1755;
		switch (words[0]) {
			case "key" -> {
				KeyBindingHelper.KEYS.stream().filter(k -> arg.equalsIgnoreCase("" + (char) k.code)).forEach(k -> k.field_1661++);
				out = tick(1);
			}
			case "tick" -> out = tick(arg.isEmpty() ? 1 : Integer.parseInt(arg));
			case "frame" -> out = frame();
			case "view" -> MC.field_1690.method_31043(arg.equals("third") ? class_5498.field_26665 : class_5498.field_26664);
			case "click", "set" -> {
				String[] label = (arg + " ").split(" ", 2);
				for (class_339 w : screen == null ? List.<class_339>of() : screen.children) {
					if (!w.message.getString().startsWith(label[0])) continue;
					if (w instanceof class_4185 button) button.onPress.onPress(button);
					if (w instanceof class_342 field) field.method_1852(label[1].trim());
					out = widget(w);
					break;
				}
			}
			case "esc" -> {
				if (screen != null) screen.method_25419();
			}
			default -> out = "commands: key <letter>, tick [n], frame, view first|third, click <label>, set <label> <value>, esc, quit\n";
		}
		if (MC.field_1755 != screen) {
			out += "screen: " + (MC.field_1755 == null ? "none" : MC.field_1755.title.getString()) + "\n";
			for (class_339 w : MC.field_1755 == null ? List.<class_339>of() : MC.field_1755.children) out += widget(w);
		}
		return out;
	}

	public static List<class_4588> model(int id, float age) {
		class_10055 state = new class_10055();
		state.field_53528 = id;
		state.field_53328 = age;
		class_11659 queue = new class_11659();
		PLAYER_RENDERER.field_4738.forEach(f -> f.method_4199(new class_4587(), queue, 0xF000F0, state, 0, 0));
		return queue.submissions;
	}

	private static String tick(int n) {
		String out = "";
		for (; n > 0; n--) {
			ticks++;
			ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.accept(MC));
			for (String m : MC.field_1724.messages) out += m + "\n";
			for (String p : MC.field_1687.particles) out += "particle " + p + "\n";
			MC.field_1724.messages.clear();
			MC.field_1687.particles.clear();
		}
		return out;
	}

	private static String frame() {
		String out = "";
		for (class_4588 s : model(1, ticks)) {
			double reach = s.vertices.stream().mapToDouble(v -> Math.hypot(v[0], v[2])).max().orElse(0);
			out += String.format("aura %s: %d quads, colour %08X, reach %.2f%n", s.layer.name(), s.vertices.size() / 4, s.color, reach);
		}
		class_332 context = new class_332();
		HudElementRegistry.ELEMENTS.values().forEach(e -> e.accept(context, null));
		for (String d : context.draws) out += "hud " + d + "\n";
		return out;
	}

	private static String widget(class_339 w) {
		return "  [" + w.message.getString() + (w instanceof class_342 field ? ": " + field.text : "") + "]\n";
	}

	/**
	 * Reads commands from standard input until quit or end of input, whereas Minecraft's Main
	 * parses launch options and opens the game window.
	 */
	public static void main(String[] args) throws Exception {
		// Maven's -q would hide the mod's info log.
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) System.out.print("> " + line + "\n" + run(line));
	}
}
