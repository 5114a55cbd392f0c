// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

import java.util.*;

public class class_4588 {
	public final class_1921 layer;
	public final List<float[]> vertices = new ArrayList<>();
	public int color;

	public class_4588(class_1921 layer) { this.layer = layer; }

	/**
	 * The entry's matrix is ignored, so positions stay untransformed, unlike Minecraft's
	 * vertex(entry, …).
	 */
	public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
		vertices.add(new float[] {x, y, z});
		return this;
	}

	/**
	 * One colour is kept per submission, the last one set, not one per vertex as in Minecraft.
	 */
	public class_4588 method_39415(int argb) {
		color = argb;
		return this;
	}
}
