/*
 * Gives the entity type in Me2enGoopItem.arrow a sprite renderer, registered from the client's
 * model registry event.
 */
package net.mcreator.fme.entity.renderer;

import net.mcreator.fme.item.Me2enGoopItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class Me2enGoopRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Registration only stores the factory, which is later called with the renderer
			// manager when entity renderers are loaded.
			RenderingRegistry.registerEntityRenderingHandler(Me2enGoopItem.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});

		}

	}

}
