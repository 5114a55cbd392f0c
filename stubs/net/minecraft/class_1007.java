// Stand-in for Minecraft's PlayerEntityRenderer.
package net.minecraft;

import java.util.*;

public class class_1007 {
	public final List<class_3887<class_10055, ?>> field_4738 = new ArrayList<>();
}
