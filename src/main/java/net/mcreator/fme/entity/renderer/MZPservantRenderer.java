/*
 * Registers the client-side renderer for MZPservantEntity when ModelRegistryEvent fires, using the
 * library's PiglinModel on a 64 by 64 texture with a 0.5 shadow radius.
 */
package net.mcreator.fme.entity.renderer;

import net.mcreator.fme.entity.MZPservantEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PiglinModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MZPservantRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MZPservantEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new PiglinModel(0, 64, 64), (float) 0.5) {
					{
						// The two BipedModel inflations, 0.5 and 1.02, size the inner and outer
						// armour layers so that each draws just outside the body, and
						// HeldItemLayer draws whatever the entity holds.
						this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5F), new BipedModel(1.02F)));
						this.func_177094_a(new HeldItemLayer(this));
					}

					@Override
					@SuppressWarnings("deprecation")
					public ResourceLocation func_110775_a(Entity entity) {
						// Every servant uses this one texture, since the entity argument is not
						// read.
						return new ResourceLocation("fme:textures/entities/mzpservant.png");
					}
				};
			});
		}
	}
}
