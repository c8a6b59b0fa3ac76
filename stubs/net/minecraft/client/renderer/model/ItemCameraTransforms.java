// Stand-in for the host (Minecraft 1.16.5 / Forge 36): holder of the item display contexts.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
	public static enum TransformType {
		THIRD_PERSON_RIGHT_HAND, GROUND;
	}
}
