// Stand-in for Minecraft's PlayerEntityRenderState.
package net.minecraft;

public class class_10055 {
	public int field_53528;
	public float field_53328;
}
