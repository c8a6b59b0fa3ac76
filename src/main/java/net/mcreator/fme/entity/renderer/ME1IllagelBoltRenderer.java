/*
 * Registers the client renderer for ME1IllagelBoltItem.arrow and defines the flat bolt model it
 * draws. On each frame CustomRender turns the matrix stack by degree angles taken from
 * partialTicks and the entity's rotation fields. It then builds a Modelmanhunterbolt, draws it
 * with the manhunter texture, restores the stack and hands over to EntityRenderer's own rendering.
 * The model never poses itself, because its rotation callback is empty.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.item.ME1IllagelBoltItem;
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
public class ME1IllagelBoltRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ME1IllagelBoltItem.arrow, renderManager -> new CustomRender(renderManager));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<ME1IllagelBoltItem.ArrowCustomEntity> {
		/**
		 * One shared texture serves every bolt. func_110775_a returns it, and the render pass gets
		 * its buffer through it.
		 */
		private static final ResourceLocation texture = new ResourceLocation("fme:textures/entities/manhunter.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ME1IllagelBoltItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer depends only on the texture, not on the transform, so it can be fetched
			// before the stack changes.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// This call and func_227865_b_ bracket the rotations and the draw, so the turns do not
			// reach super.func_225623_a_ or anything drawn later.
			matrixStackIn.func_227860_a_();
			// The -90 and +90 offsets are in degrees, unlike the radian angles inside the model.
			// With both entity angles at 0, the stack turns -90 degrees about the first axis and
			// then 90 degrees about the second.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(
							MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)
									- 90.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
					.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C,
							entityIn.field_70125_A)));
			EntityModel model = new Modelmanhunterbolt();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			// Runs after the stack is restored, so the base class works without the bolt's
			// rotations.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ME1IllagelBoltItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * The texture is 128 by 128. The two fins are zero-depth boxes at the same coordinates, and
	 * cube_r1 is turned a further -90 degrees about y, so the fins cross at right angles.
	 */
	public static class Modelmanhunterbolt extends EntityModel<Entity> {
		private final ModelRenderer whole;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelmanhunterbolt() {
			field_78090_t = 128;
			field_78089_u = 128;

			whole = new ModelRenderer(this);
			whole.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			// All parts pivot at y -5.5 under a root at y 24, that is 18.5 units down in model
			// space.
			cube_r1.func_78793_a(0.0F, -5.5F, 0.0F);
			whole.func_78792_a(cube_r1);
			// A z angle of pi turns a part upside down about its pivot, so the fin's box range y
			// -7.5 to -3.5 ends up at 3.5 to 7.5.
			setRotationAngle(cube_r1, 0.0F, -1.5708F, -3.1416F);
			cube_r1.func_78784_a(0, 18).func_228303_a_(-1.5F, -7.5F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -5.5F, 0.0F);
			whole.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -3.1416F);
			cube_r2.func_78784_a(24, 33).func_228303_a_(-1.5F, -7.5F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);
			// After the half-turn, the rod's range -5.5 to 16.5 becomes -16.5 to 5.5, so the fins
			// at 3.5 to 7.5 straddle the rod's end at 5.5.
			cube_r2.func_78784_a(10, 68).func_228303_a_(-0.5F, -5.5F, -0.5F, 1.0F, 22.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			whole.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Called only by the constructor, and the angles it takes are in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the model keeps the pose it was built with, and all of its orientation
		 * comes from the stack rotations in CustomRender.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}
}
