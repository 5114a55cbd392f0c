// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
	public String text = "";
	private Consumer<String> listener = text -> { };

	public class_342(Object textRenderer, int x, int y, int width, int height, class_2561 message) { super(message); }
	public void method_1863(Consumer<String> listener) { this.listener = listener; }
	/**
	 * This stores and reports any text; Minecraft's setText drops text its predicate rejects and
	 * cuts it to the maximum length, 32 by default.
	 */
	public void method_1852(String text) { listener.accept(this.text = text); }
}
