/*
 * Renders the TridentProjectile2Item projectile with a small hand-built trident model. When the
 * model registry event fires, the handler binds the entity type to CustomRender. Each frame
 * CustomRender saves the matrix stack and turns it to the entity's interpolated yaw and pitch. It
 * then draws a Modeltrident with the fixed texture, restores the stack and hands off to the base
 * renderer. The model has no animation, so its pose method does nothing.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.item.TridentProjectile2Item;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TridentProjectile2Renderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			RenderingRegistry.registerEntityRenderingHandler(TridentProjectile2Item.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});

		}

	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<TridentProjectile2Item.ArrowCustomEntity> {

		private static final ResourceLocation texture = new ResourceLocation("fme:textures/entities/trident.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(TridentProjectile2Item.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The vertex buffer is chosen by this renderer's texture, so the model's boxes are
			// drawn with trident.png.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// The push here is balanced by the pop below. The rotations apply only to this model,
			// and the caller's stack comes back unchanged.
			matrixStackIn.func_227860_a_();
			// Yaw is interpolated between the previous and current tick by partialTicks, then
			// offset by -90° about the Y axis.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch is interpolated the same way and offset by +90° about the Z axis. This tips
			// the model, which is built standing along Y, to lie along the direction it faces.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modeltrident();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			// Called after the pop, so any drawing done by the base renderer uses the unrotated
			// stack.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(TridentProjectile2Item.ArrowCustomEntity entity) {
			return texture;
		}

	}

	public static class Modeltrident extends EntityModel<Entity> {

		private final ModelRenderer trident;

		/**
		 * The 32-by-32 texture sheet holds the whole model in one part pivoted at y = 24.
		 */
		public Modeltrident() {
			field_78090_t = 32;
			field_78089_u = 32;

			trident = new ModelRenderer(this);
			trident.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 31-unit shaft, two 4-unit prongs at x ≈ -2.5 and x ≈ 1.5, and a 3-wide crosspiece
			// between them; both prongs reuse texture offset (4, 3).
			trident.func_78784_a(0, 0).func_228303_a_(-0.5213F, -30.9737F, -0.4837F, 1.0F, 31.0F, 1.0F, 0.0F, false);
			trident.func_78784_a(4, 3).func_228303_a_(-2.5213F, -30.9737F, -0.4837F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			trident.func_78784_a(4, 3).func_228303_a_(1.4787F, -30.9737F, -0.4837F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			trident.func_78784_a(4, 0).func_228303_a_(-1.5213F, -27.9737F, -0.4837F, 3.0F, 2.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Left empty because the trident's pose never changes; its orientation comes only from the
		 * renderer's matrix rotations.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			trident.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}

}
