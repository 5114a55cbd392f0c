// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_746 extends class_742 {
	public final List<String> messages = new ArrayList<>();

	/**
	 * The entity id is fixed at 1, whereas in Minecraft the server assigns the player's entity id.
	 */
	public class_746() { super(1); }

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}
}
