// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import java.util.*;

public class class_332 {
	public final List<String> draws = new ArrayList<>();

	/**
	 * The size is fixed at 427 by 240 here; Minecraft's DrawContext reports the scaled window
	 * size.
	 */
	public int method_51421() { return 427; }
	public int method_51443() { return 240; }

	public void method_25291(Object pipeline, class_2960 texture, int x, int y, float u, float v, int w, int h, int tw, int th, int color) {
		draws.add(String.format("%s #%08X", texture, color));
	}
}
