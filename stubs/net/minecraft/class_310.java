// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public final class_315 field_1690 = new class_315();
	public class_437 field_1755;

	public static class_310 method_1551() { return INSTANCE; }

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// A null screen simply closes here; Minecraft's setScreen substitutes the title screen
		// when no world is loaded.
		if (screen == null) return;
		screen.field_22787 = this;
		screen.children.clear();
		screen.method_25426();
	}
}
