// Stand-in for the host (Minecraft 1.16.5 / Forge 36): draws the main-hand item at the right hand.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3f;

public class HeldItemLayer<T extends LivingEntity, M extends EntityModel<T> & IHasArm> extends LayerRenderer<T, M> {
	public HeldItemLayer(IEntityRenderer<T, M> rendererIn) {
		super(rendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
			T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// Unlike the host, which draws both the main-hand and off-hand items on the sides given by
		// the entity's main arm, this stub draws only the main-hand item, always at the right arm.
		ItemStack stack = entitylivingbaseIn.func_184614_ca();
		if (stack.func_190926_b())
			return;
		matrixStackIn.func_227860_a_();
		M model = this.func_215332_c();
		if (model instanceof BipedModel)
			((BipedModel<?>) model).field_178723_h.func_228307_a_(matrixStackIn);
		matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F));
		matrixStackIn.func_227861_a_(-1.0F / 16.0F, 0.125D, -0.625D);
		Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack,
				ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLightIn, OverlayTexture.field_229196_a_,
				matrixStackIn, bufferIn);
		matrixStackIn.func_227865_b_();
	}
}
