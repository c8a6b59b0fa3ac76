/*
 * Registers a SpriteRenderer for the entity type in Me1enProjectileItem.arrow when
 * ModelRegistryEvent fires, so the projectile draws as a flat item sprite.
 */
package net.mcreator.fme.entity.renderer;

import net.mcreator.fme.item.Me1enProjectileItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class Me1enProjectileRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(Me1enProjectileItem.arrow, renderManager -> {
				// The item renderer comes from the Minecraft singleton at the moment the factory
				// runs.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
