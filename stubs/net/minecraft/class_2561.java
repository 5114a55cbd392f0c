// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(StringBuilder text) {
	public static class_2561 method_43470(String text) { return new class_2561(new StringBuilder(text)); }
	/**
	 * Formatting is ignored and the same text is returned; Minecraft's formatted sets it on the
	 * text's style.
	 */
	public class_2561 method_27692(class_124 formatting) { return this; }
	public String getString() { return text.toString(); }

	public class_2561 method_10852(class_2561 sibling) {
		text.append(sibling.text);
		return this;
	}
}
