/*
 * Registers the renderer for the ME1NeBlastItem.arrow entity type when models are registered. The
 * entity is drawn as a flat item sprite that always faces the camera.
 */
package net.mcreator.fme.entity.renderer;

import net.mcreator.fme.item.ME1NeBlastItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ME1NeBlastRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// SpriteRenderer needs the client's item renderer in addition to the render manager.
			RenderingRegistry.registerEntityRenderingHandler(ME1NeBlastItem.arrow,
					renderManager -> new SpriteRenderer(renderManager,
							Minecraft.func_71410_x().func_175599_af()));
		}
	}

}
