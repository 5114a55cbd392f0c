// Stand-in for Minecraft's OrderedRenderCommandQueue.
package net.minecraft;

import java.util.*;

public class class_11659 {
	public final List<class_4588> submissions = new ArrayList<>();

	public void method_73483(class_4587 matrices, class_1921 layer, class_11660 custom) {
		class_4588 consumer = new class_4588(layer);
		// The callback runs at once and its vertices are recorded, whereas the game's queue stores
		// the submission and draws it later.
		custom.render(matrices.method_23760(), consumer);
		submissions.add(consumer);
	}

	public interface class_11660 {
		void render(class_4587.class_4665 entry, class_4588 vertexConsumer);
	}
}
