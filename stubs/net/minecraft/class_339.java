// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public class class_339 {
	public class_2561 message;

	/**
	 * Takes no position or size, unlike ClickableWidget, whose constructor requires both.
	 */
	protected class_339(class_2561 message) { this.message = message; }

	public void method_25355(class_2561 message) { this.message = message; }
}
