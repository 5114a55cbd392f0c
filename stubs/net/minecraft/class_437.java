// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public class class_437 {
	public final List<class_339> children = new ArrayList<>();
	public final class_2561 title;
	protected final Object field_22793 = "font";
	protected class_310 field_22787;
	/**
	 * The size is fixed at 427 by 240 here; Minecraft's Screen takes width and height from the
	 * window on init.
	 */
	protected int field_22789 = 427, field_22790 = 240;

	protected class_437(class_2561 title) { this.title = title; }
	protected void method_25426() { }
	public void method_25419() { field_22787.method_1507(null); }

	/**
	 * Only the children list grows; Minecraft's addDrawableChild also registers the widget for
	 * drawing and selection.
	 */
	protected <T extends class_339> T method_37063(T widget) {
		children.add(widget);
		return widget;
	}
}
