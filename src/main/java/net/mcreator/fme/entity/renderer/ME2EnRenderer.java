/*
 * Registers a client-side renderer for ME2EnEntity that draws a part-tree model on a 128x128
 * texture, lays a second glow texture over it, and animates the model's five-segment tail and its
 * head. When a ModelRegistryEvent reaches registerModels, a factory is handed to
 * RenderingRegistry. Each renderer that factory builds owns one Modelsnarer and one GlowingLayer,
 * and the layer draws the renderer's model a second time. func_225597_a_ sets rotation fields on
 * that model, and both the base pass and the glow pass read those same fields. The model instance
 * is reused across entities, so every animated field is rewritten on each call.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.ME2EnEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Holds only nested types and is marked client-only, so none of this is present on a dedicated
 * server.
 */
@OnlyIn(Dist.CLIENT)
public class ME2EnRenderer {
	/**
	 * registerModels is an instance method, so it runs only if an instance of this class is
	 * registered on an event bus; registering the class itself would not reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: for each render manager it builds a new anonymous
			// MobRenderer with a fresh Modelsnarer and a shadow size of 0.85f.
			RenderingRegistry.registerEntityRenderingHandler(ME2EnEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsnarer(), 0.85f) {
						{
							// This instance initializer runs once when the anonymous renderer is
							// constructed and adds a GlowingLayer built from this renderer, so the
							// layer draws whatever model this renderer holds.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						// Every entity of this type gets the same base texture, and a new
						// ResourceLocation is made on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("fme:textures/entities/snarer.png");
						}
					});
		}
	}

	/**
	 * Draws the parent renderer's model again with snareroverlay.png; T and M stay generic, so it
	 * fits any renderer whose model type matches.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * packedLightIn and the animation arguments go unused, because the model already carries
		 * the angles set for this frame, so this pass lines up with the base pass.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Overlay texture drawn at full brightness
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType
					.func_228652_i_(new ResourceLocation("fme:textures/entities/snareroverlay.png")));
			// 15728640 is 0xF00000, which puts 240 in the upper sixteen bits of the packed light
			// value and 0 in the lower ones. It replaces packedLightIn, so the overlay's
			// brightness does not follow the light at the entity.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640,
					OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * whole is the root and body its only child, and every other part hangs under body, so drawing
	 * whole draws all parts and turning body turns everything.
	 */
	public static class Modelsnarer extends EntityModel<Entity> {
		private final ModelRenderer whole;
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer head;
		private final ModelRenderer tail;
		private final ModelRenderer cube_r8;
		private final ModelRenderer tail2;
		private final ModelRenderer cube_r9;
		private final ModelRenderer tail3;
		private final ModelRenderer cube_r10;
		private final ModelRenderer tail4;
		private final ModelRenderer cube_r11;
		private final ModelRenderer tail5;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;

		public Modelsnarer() {
			// The texture size is set before the first new ModelRenderer(this), which reads it
			// from the model, so every texture offset below maps into a 128 by 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;

			whole = new ModelRenderer(this);
			// A 24-unit pivot is 1.5 blocks at the 1/16 scale parts use, and the render method
			// keeps that height fixed.
			whole.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			whole.func_78792_a(body);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -3.0F);
			body.func_78792_a(cube_r1);
			// 0.2182 rad is about 12.5 degrees. Fixed tilts sit on pivot-only child parts such as
			// this one, which leaves body's own angles free for animation.
			setRotationAngle(cube_r1, 0.2182F, 0.0F, 0.0F);
			// This is the same 10x10x5 box as the next line, inflated by 0.25 and textured from
			// another offset, so it wraps the inner box as an outer shell.
			cube_r1.func_78784_a(0, 68).func_228303_a_(-5.0F, -18.0F, 7.0F, 10.0F, 10.0F, 5.0F, 0.25F, false);
			cube_r1.func_78784_a(68, 0).func_228303_a_(-5.0F, -18.0F, 7.0F, 10.0F, 10.0F, 5.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-10.0F, -20.0F, -7.0F, 20.0F, 14.0F, 14.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(6.0415F, -13.5522F, -14.0844F);
			body.func_78792_a(cube_r2);
			// 0.5236 is π/6, or 30 degrees. cube_r2 and cube_r3 share a pivot on the +x side, and
			// cube_r4 and cube_r5 repeat them on the -x side with roughly opposite yaw and roll.
			setRotationAngle(cube_r2, 0.2182F, 0.5236F, 0.0873F);
			// The three 3x3x4 boxes start at y -5.5, -1.5 and 2.5, so they are 4 apart with height
			// 3, which leaves a 1-unit gap between each.
			cube_r2.func_78784_a(0, 7).func_228303_a_(-1.2308F, -5.5F, -0.7496F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r2.func_78784_a(0, 7).func_228303_a_(-1.2308F, -1.5F, -0.7496F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r2.func_78784_a(0, 7).func_228303_a_(-1.2308F, 2.5F, -0.7496F, 3.0F, 3.0F, 4.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(6.0415F, -13.5522F, -14.0844F);
			body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.3991F, 1.0675F, 0.3308F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-1.0552F, -5.5F, -3.6993F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-1.0552F, -1.5F, -3.6993F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-1.0552F, 2.5F, -3.6993F, 3.0F, 3.0F, 4.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-6.2392F, -13.5526F, -14.0646F);
			body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.2182F, -0.48F, -0.0873F);
			cube_r4.func_78784_a(0, 7).func_228303_a_(-1.7751F, -5.5F, -0.7513F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 7).func_228303_a_(-1.7751F, -1.5F, -0.7513F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 7).func_228303_a_(-1.7751F, 2.5F, -0.7513F, 3.0F, 3.0F, 4.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-6.2392F, -13.5526F, -14.0646F);
			body.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.3789F, -1.025F, -0.3132F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(-1.939F, -5.5F, -3.701F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 0).func_228303_a_(-1.939F, -1.5F, -3.701F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 0).func_228303_a_(-1.939F, 2.5F, -3.701F, 3.0F, 3.0F, 4.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 1.6946F, -4.2913F);
			body.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 1.4835F, 0.0F, 0.0F);
			cube_r6.func_78784_a(44, 40).func_228303_a_(-7.0F, 0.2321F, 1.0622F, 14.0F, 10.0F, 8.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, -6.9763F, -9.2164F);
			body.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.5236F, 0.0F, 0.0F);
			cube_r7.func_78784_a(0, 28).func_228303_a_(-8.0F, 0.2038F, -0.008F, 16.0F, 10.0F, 10.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// The head box spans y -8 to 0 from this pivot, so the head turns about the centre of
			// its bottom face.
			head.func_78793_a(0.0F, -20.7818F, -8.1234F);
			body.func_78792_a(head);
			head.func_78784_a(60, 20).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			// tail to tail5 are nested, each pivot relative to the previous one, so moving one
			// joint shifts every later segment and each rotation adds onto those after it.
			tail.func_78793_a(0.0F, -1.6227F, 6.7804F);
			body.func_78792_a(tail);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, -0.1F, 4.5F);
			tail.func_78792_a(cube_r8);
			// 1.5708 is π/2, and this quarter turn about x lays the box's 13-unit height along z.
			// The tail boxes join end to end. Pivot z summed along the chain plus the box's y
			// start gives -1 here (4.5 - 5.5), then 12 for cube_r9 (11.5 - 4 + 4.5), then 25, 38
			// and 51, each 13 past the last.
			setRotationAngle(cube_r8, 1.5708F, 0.0F, 0.0F);
			cube_r8.func_78784_a(0, 48).func_228303_a_(-6.0F, -5.5F, -3.1F, 12.0F, 13.0F, 7.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 0.0F, 11.5F);
			tail.func_78792_a(tail2);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, -0.1F, -4.0F);
			tail2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 1.5708F, 0.0F, 0.0F);
			cube_r9.func_78784_a(38, 58).func_228303_a_(-5.0F, 4.5F, -3.1F, 10.0F, 13.0F, 6.0F, 0.0F, false);

			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(0.0F, 0.0F, 14.0F);
			tail2.func_78792_a(tail3);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, -0.6F, -15.0F);
			tail3.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 1.5708F, 0.0F, 0.0F);
			cube_r10.func_78784_a(70, 58).func_228303_a_(-4.0F, 14.5F, -3.1F, 8.0F, 13.0F, 5.0F, 0.0F, false);

			tail4 = new ModelRenderer(this);
			tail4.func_78793_a(0.0F, 0.0F, 13.0F);
			tail3.func_78792_a(tail4);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, -0.6F, -25.0F);
			tail4.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 1.5708F, 0.0F, 0.0F);
			cube_r11.func_78784_a(30, 77).func_228303_a_(-3.0F, 24.5F, -2.6F, 6.0F, 13.0F, 4.0F, 0.0F, false);

			tail5 = new ModelRenderer(this);
			tail5.func_78793_a(0.0F, -0.038F, 13.6701F);
			tail4.func_78792_a(tail5);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, -0.1305F, 8.1689F);
			tail5.func_78792_a(cube_r12);
			// cube_r12 to cube_r14 share a pivot and are flipped by π around z, with x angles of
			// about 85, 120 and 160 degrees. cube_r15 to cube_r17 use similar x angles without the
			// flip.
			setRotationAngle(cube_r12, 1.4835F, 0.0F, 3.1416F);
			cube_r12.func_78784_a(84, 15).func_228303_a_(-2.0F, 5.5592F, 9.2926F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, -0.1305F, 8.1689F);
			tail5.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 2.0944F, 0.0F, 3.1416F);
			cube_r13.func_78784_a(0, 83).func_228303_a_(-2.0F, 4.0617F, 3.6447F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, -0.1305F, 8.1689F);
			tail5.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 2.7925F, 0.0F, 3.1416F);
			cube_r14.func_78784_a(80, 36).func_228303_a_(-2.0F, 0.0654F, -0.8694F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.0F, 0.1695F, 8.1689F);
			tail5.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 1.4399F, 0.0F, 0.0F);
			cube_r15.func_78784_a(84, 15).func_228303_a_(-2.0F, 5.4092F, 9.5524F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(0.0F, 0.1695F, 8.1689F);
			tail5.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 2.0508F, 0.0F, 0.0F);
			cube_r16.func_78784_a(0, 83).func_228303_a_(-2.0F, 4.0878F, 3.9436F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(0.0F, -4.2963F, 8.5653F);
			tail5.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 2.7489F, 0.0F, 0.0F);
			cube_r17.func_78784_a(80, 36).func_228303_a_(-2.0F, -4.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r18 = new ModelRenderer(this);
			// Pivot z -35.6701 cancels tail5's 52.1701 offset from tail down to 16.5, so with a
			// box y start of 34.5 the last segment begins at 51, where cube_r11 ends.
			cube_r18.func_78793_a(0.0F, -0.562F, -35.6701F);
			tail5.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 1.5708F, 0.0F, 0.0F);
			cube_r18.func_78784_a(65, 76).func_228303_a_(-4.0F, 34.5F, -3.1F, 8.0F, 11.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Push and pop must stay paired, so the translate and scale reach only whole and are
			// undone before the caller continues.
			matrixStack.func_227860_a_();
			// Translating and then scaling maps a height y to 1.5y - 0.75. So y 1.5, whole's
			// 24-unit pivot, stays at 1.5 while the model grows by half around it.
			matrixStack.func_227861_a_(0, -0.75, 0);
			matrixStack.func_227862_a_(1.5f, 1.5f, 1.5f);
			// The colour arguments are not passed on, and whole is drawn with only the light and
			// overlay values.
			whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			matrixStack.func_227865_b_();
		}

		/**
		 * As the head code below shows, field_78795_f takes pitch and field_78796_g takes yaw,
		 * both in radians. In the shown code only the constructor calls this, to fix part tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The cast requires a MobEntity, and any other entity passed here throws
			// ClassCastException.
			MobEntity mob = (MobEntity) entity;
			// f is (1 - field_217112_c)^4. At 0 and 1 it gives sin(π) = 0 and sin(0) = 0,
			// so the lash rests at both ends. It peaks where f = 0.5, which is
			// field_217112_c ≈ 0.16. At 0.5, f is 0.0625 and sin(0.0625π) ≈ 0.195.
			float f = 1.0F - field_217112_c;
			f *= f;
			f *= f;
			// Lash the tail while attacking, otherwise sway it with the walk cycle
			if (mob.field_82175_bq) {
				// Yaw is zeroed first so the walking sway does not carry into the lash. At the
				// peak, where sin is 1, the pitches 1, 0.75, 0.75, 0.25 and 0.25 add up to 3.0 rad
				// at tail5, with body tipped a further 0.5.
				tail.field_78796_g = 0.0F;
				tail2.field_78796_g = 0.0F;
				tail3.field_78796_g = 0.0F;
				tail4.field_78796_g = 0.0F;
				tail5.field_78796_g = 0.0F;
				tail.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.0F * 1.0F;
				tail2.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.0F * 0.75F;
				tail3.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.0F * 0.75F;
				tail4.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.0F * 0.25F;
				tail5.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.0F * 0.25F;
				body.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.0F * 0.5F;
			} else {
				// The attack branch is the only other writer of body's pitch, so resetting it here
				// keeps a finished lash from leaving the body tilted.
				body.field_78795_f = 0.0F;
				// The signs alternate, so the accumulated yaw along the chain is s, 0, s, 0, s.
				// The segments zig-zag instead of curling. For example, with limbSwingAmount 0.5 and
				// cos = 1, each joint turns ±0.5 rad and tail5 ends at a net 0.5 rad.
				tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				tail3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				tail4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				tail5.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				// Both branches write the same eleven fields, yaw and pitch of all five segments
				// plus body pitch, so no value from an earlier call or another entity survives.
				tail.field_78795_f = 0.0F;
				tail2.field_78795_f = 0.0F;
				tail3.field_78795_f = 0.0F;
				tail4.field_78795_f = 0.0F;
				tail5.field_78795_f = 0.0F;
			}

			// 57.295776 is 180/π, so degrees in netHeadYaw and headPitch become radians.
			head.field_78796_g = netHeadYaw / 57.295776F;
			// These are written outside the branch, so the head follows the look direction during
			// attacks too.
			head.field_78795_f = headPitch / 57.295776F;
		}
	}
}
