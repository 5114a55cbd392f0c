// Stand-in for Minecraft's FeatureRenderer.
package net.minecraft;

public abstract class class_3887<S, M> {
	/**
	 * The context is dropped here; Minecraft's FeatureRenderer keeps it for getContextModel.
	 */
	public class_3887(class_1007 context) {
	}

	public abstract void method_4199(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance);
}
