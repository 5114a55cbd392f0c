// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
	public final int code;
	public int field_1661;

	/**
	 * Only the code is kept; the name, input type and category are dropped, though Minecraft's
	 * KeyBinding stores them.
	 */
	public class_304(String key, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }

	public boolean method_1436() {
		if (field_1661 == 0) return false;
		field_1661--;
		return true;
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
