/*
 * Registers, on the client, a sprite renderer for the ME3EnEarthquakeItem.arrow entity type, which
 * draws it as a flat item image.
 */
package net.mcreator.fme.entity.renderer;

import net.mcreator.fme.item.ME3EnEarthquakeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ME3EnEarthquakeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The item renderer is fetched from the client instance when the factory builds the
			// renderer, not at registration.
			RenderingRegistry.registerEntityRenderingHandler(ME3EnEarthquakeItem.arrow, renderManager -> (new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af())));
		}
	}
}
