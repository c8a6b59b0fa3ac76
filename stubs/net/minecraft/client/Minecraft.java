// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the client singleton, here only holding the item renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;

public class Minecraft {
	private static final Minecraft field_71432_P = new Minecraft();
	private final ItemRenderer field_175621_X = new ItemRenderer();

	private Minecraft() {
	}

	/** getInstance */
	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	/** getItemRenderer */
	public ItemRenderer func_175599_af() {
		return field_175621_X;
	}
}
