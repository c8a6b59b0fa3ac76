/*
 * Registers the client-side renderer for ME3EnEntity and defines the mob's box model, plus a layer
 * that draws the same model again with an overlay texture. When ModelRegistryEvent fires,
 * registerModels binds a MobRenderer built around one Modelwatcher and a GlowingLayer. Each frame
 * the renderer poses the model through func_225597_a_ and draws it, and then the layer redraws the
 * already-posed model with the overlay texture. The parts are mutable fields of that one shared
 * model instance, so every pose call has to overwrite each angle it depends on.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.ME3EnEntity;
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

@OnlyIn(Dist.CLIENT)
public class ME3EnRenderer {
	/**
	 * Nothing happens until an instance of this handler is registered on the event bus that posts
	 * ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda builds the renderer when the render manager asks for it, so the
			// Modelwatcher made here is shared by every ME3EnEntity this renderer draws; 0.85 is
			// the shadow radius given to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(ME3EnEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelwatcher(), (float) 0.85) {
					{
						// Adding the layer in the instance initializer puts it in place before the
						// first frame, and layers draw after the base model.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@SuppressWarnings("deprecation")
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets this one texture, since the entity argument is not
						// read.
						return new ResourceLocation("fme:textures/entities/watcher.png");
					}
				};
			});
		}
	}

	public static class Modelwatcher extends EntityModel<Entity> {
		/**
		 * Root part: render draws only this one, and the child links built in the constructor
		 * carry the body, head, arms and legs along with it.
		 */
		private final ModelRenderer whole;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer wholeArm;
		private final ModelRenderer leftArm;
		/**
		 * cube_r1 to cube_r17 each get a fixed tilt from setRotationAngle in the constructor, and
		 * the pose method never touches them, so their tilt adds on top of whatever their parent
		 * arm or leg is doing.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer rightArm;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer wholeLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;
		private final ModelRenderer rightLeg;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;

		public Modelwatcher() {
			// The texture sheet is 128 by 128, and every UV offset given to func_78784_a below,
			// such as 89,88, must fit inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			whole = new ModelRenderer(this);
			// Offsets are relative to the parent, so with nothing rotated the body pivot sits at
			// 24 - 21 = 3 and the head, 24 below that, at -21.
			whole.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -21.0F, 0.0F);
			// The link is by reference, so parts attached to body later still render through
			// whole.
			whole.func_78792_a(body);
			body.func_78784_a(0, 32).func_228303_a_(-7.0F, -10.0F, -7.0F, 14.0F, 10.0F, 14.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -24.0F, -9.0F, 18.0F, 14.0F, 18.0F, 0.0F, false);
			body.func_78784_a(42, 32).func_228303_a_(-5.0F, -22.0F, -13.0F, 10.0F, 10.0F, 4.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			// The head hangs off body, so any body tilt set in the pose method also tilts the
			// head.
			body.func_78792_a(head);
			head.func_78784_a(54, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			wholeArm = new ModelRenderer(this);
			wholeArm.func_78793_a(0.0F, -17.0F, 0.0F);
			// wholeArm is a grouping pivot at body height -17; it is never animated itself, only
			// its two arm children are.
			body.func_78792_a(wholeArm);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(9.0F, 0.0F, 0.0F);
			wholeArm.func_78792_a(leftArm);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0592F, -1.8323F);
			leftArm.func_78792_a(cube_r1);
			// Angles are in radians; 0.1309 is about 7.5 degrees.
			setRotationAngle(cube_r1, 0.1309F, 0.0F, -0.1309F);
			cube_r1.func_78784_a(89, 88).func_228303_a_(1.5F, 31.1938F, -10.3713F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0592F, -1.8323F);
			leftArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.48F, 0.0F, -0.1309F);
			cube_r2.func_78784_a(86, 57).func_228303_a_(1.5F, 25.3741F, 9.57F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0592F, -1.8323F);
			leftArm.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.0F);
			cube_r3.func_78784_a(92, 75).func_228303_a_(12.1623F, 30.5631F, 2.8323F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0592F, -1.8323F);
			leftArm.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.6109F);
			cube_r4.func_78784_a(90, 9).func_228303_a_(-8.2837F, 27.6054F, 2.8323F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0592F, -1.8323F);
			leftArm.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.2618F);
			cube_r5.func_78784_a(32, 94).func_228303_a_(-9.2136F, 31.3463F, 2.8323F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0592F, -1.8323F);
			leftArm.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 0.3491F);
			cube_r6.func_78784_a(94, 35).func_228303_a_(10.6058F, 24.8349F, 2.8323F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0592F, -1.8323F);
			leftArm.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, -0.1309F);
			cube_r7.func_78784_a(76, 38).func_228303_a_(0.0F, 28.9408F, -1.1677F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			// These three boxes, stacked along y from -3 through 12.9 to 28.9, form the main arm;
			// the other cube_r children add small 3x6x3 boxes around it.
			cube_r7.func_78784_a(0, 56).func_228303_a_(-2.0F, 12.9408F, -3.1677F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			cube_r7.func_78784_a(40, 72).func_228303_a_(0.0F, -3.0592F, -1.1677F, 6.0F, 16.0F, 6.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			// The right arm pivot is at -11 and the left at 9, but the right arm's children use
			// pivot x 2, which brings them back to a net -9.
			rightArm.func_78793_a(-11.0F, 0.0F, 0.0F);
			wholeArm.func_78792_a(rightArm);
			rightArm.func_78784_a(30, 56).func_228303_a_(-13.1623F, 30.6223F, 1.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(2.0F, 0.0592F, -1.8323F);
			rightArm.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.0F, 0.2618F);
			cube_r8.func_78784_a(86, 48).func_228303_a_(6.2136F, 31.3463F, 2.8323F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(2.0F, 0.0592F, -1.8323F);
			rightArm.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.0F, -0.3491F);
			cube_r9.func_78784_a(86, 0).func_228303_a_(-13.6058F, 24.8349F, 2.8323F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(2.0F, 0.0592F, -1.8323F);
			rightArm.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, 0.0F, 0.1309F);
			cube_r10.func_78784_a(64, 72).func_228303_a_(-6.0F, 28.9408F, -1.1677F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			cube_r10.func_78784_a(46, 46).func_228303_a_(-8.0F, 12.9408F, -3.1677F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			cube_r10.func_78784_a(72, 16).func_228303_a_(-6.0F, -3.0592F, -1.1677F, 6.0F, 16.0F, 6.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(2.0F, 0.0592F, -1.8323F);
			rightArm.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.48F, 0.0F, 0.1309F);
			cube_r11.func_78784_a(83, 69).func_228303_a_(-4.5F, 25.3741F, 9.57F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(2.0F, 0.0592F, -1.8323F);
			rightArm.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.1309F, 0.0F, 0.1309F);
			cube_r12.func_78784_a(80, 82).func_228303_a_(-4.5F, 31.1938F, -10.3713F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(2.0F, 0.0592F, -1.8323F);
			rightArm.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, 0.0F, 0.6109F);
			cube_r13.func_78784_a(0, 32).func_228303_a_(5.2837F, 27.6054F, 2.8323F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			wholeLeg = new ModelRenderer(this);
			wholeLeg.func_78793_a(0.0F, 0.0F, 0.0F);
			// wholeLeg hangs off whole, not body, so body tilts in the pose method leave the legs
			// where they are.
			whole.func_78792_a(wholeLeg);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(5.0F, -21.0F, 0.0F);
			wholeLeg.func_78792_a(leftLeg);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(1.0F, 9.5229F, -4.0342F);
			leftLeg.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, -0.3927F, 0.0F);
			cube_r14.func_78784_a(0, 82).func_228303_a_(-2.0F, -0.5229F, -2.9658F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(1.0F, 9.5229F, -4.0342F);
			leftLeg.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.3491F, -0.3927F, 0.0F);
			cube_r15.func_78784_a(0, 0).func_228303_a_(-2.0F, -11.4771F, -2.9658F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-5.0F, -21.0F, 0.0F);
			wholeLeg.func_78792_a(rightLeg);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(-1.0F, 9.5229F, -4.0342F);
			rightLeg.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, -0.3491F, 0.3927F, 0.0F);
			cube_r16.func_78784_a(16, 82).func_228303_a_(-2.0F, -11.4771F, -2.9658F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-1.0F, 9.5229F, -4.0342F);
			rightLeg.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.0F, 0.3927F, 0.0F);
			cube_r17.func_78784_a(64, 82).func_228303_a_(-2.0F, -0.5229F, -2.9658F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn; children render recursively with their parent's transform
			// applied, and the caller's colour and alpha pass through unchanged.
			whole.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the x, y and z rotation in radians straight onto the part, so the last call wins.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The cast throws ClassCastException for any entity that is not a MobEntity, so this
			// model may only be bound to mob types.
			MobEntity mob = (MobEntity) entity;
			// field_217112_c runs from 0 to 1 over an attack swing, and the two squarings below
			// turn swing into (1 - progress) to the fourth power; for example, progress 0.5 gives
			// 0.0625.
			float swing = 1.0f - field_217112_c;
			float bodyAngle = ((MathHelper.func_76134_b(ageInTicks * 0.2f) + MathHelper.func_76126_a(ageInTicks * 0.25f) + 1.3f) * 0.07f)
					+ (MathHelper.func_76134_b(limbSwing * 0.4f) + 0.6f) * limbSwingAmount / 5.0f;
			swing = swing * swing;
			swing = swing * swing;
			// Crouching is tested first, so a mob that is both crouching and sprinting takes the
			// crouch pose; each branch writes every arm angle and the body x angle, because the
			// shared model otherwise keeps the previous entity's angles.
			if (mob.func_225608_bj_()) {
				rightArm.field_78795_f = -0.7854f;
				leftArm.field_78795_f = -0.7854f;

				rightArm.field_78796_g = 0f;
				leftArm.field_78796_g = 0f;

				rightArm.field_78808_h = 0f;
				leftArm.field_78808_h = 0f;

				// The body leans forward by the same 0.7854, about 45 degrees, that the arms tilt
				// back.
				body.field_78795_f = 0.7854f;
			} else if (mob.func_70051_ag()) {
				rightArm.field_78795_f = 0.5746f;
				leftArm.field_78795_f = 0.5746f;

				rightArm.field_78796_g = 0.5403f;
				leftArm.field_78796_g = -0.5403f;

				rightArm.field_78808_h = 1.0823f;
				leftArm.field_78808_h = -1.0823f;

				body.field_78795_f = -0.3491f;
			} else {
				// Clearing y and z here undoes the sprint pose's outward spread once the mob stops
				// sprinting.
				rightArm.field_78796_g = 0f;
				leftArm.field_78796_g = 0f;

				rightArm.field_78808_h = 0f;
				leftArm.field_78808_h = 0f;
				// While a swing is in progress the arms start raised at 2.4435 and get
				// sin(swing*pi) added; this is 0 at both ends of the swing and peaks near progress
				// 0.16, where swing is about 0.5.
				if (mob.field_82175_bq) {
					rightArm.field_78795_f = 2.4435f + (MathHelper.func_76126_a(swing * (float) Math.PI) * 1f * 1f);
					leftArm.field_78795_f = 2.4435f + (MathHelper.func_76126_a(swing * (float) Math.PI) * 1f * 1f);
					body.field_78795_f = -0.3491f + (MathHelper.func_76126_a(swing * (float) Math.PI) * 1f * 1f);
				} else {

					rightArm.field_78795_f -= bodyAngle;
					leftArm.field_78795_f -= bodyAngle;
					body.field_78795_f = bodyAngle;
					body.field_78795_f = 0f;
					// The right arm's phase is moved by half a turn (π) so the two arms
					// alternate. Amplitude is limbSwingAmount, so at rest both arms go to 0.
					rightArm.field_78795_f = 0f + MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
					// Example: limbSwing 0 with limbSwingAmount 0.5 gives 0.5 radians for the left
					// arm and -0.5 for the right.
					leftArm.field_78795_f = 0f + MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
				}

			}

			// The legs are set after the branches, so they walk in every pose; at limbSwing 0 and
			// amount 1 the left leg gets -1 and the right 1 radian, swinging opposite each other.
			// The head is never posed here, so netHeadYaw and headPitch have no effect.
			leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}

	// Draws the overlay texture at full brightness on top of the entity
	@SuppressWarnings("rawtypes")
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * The layer reads its model back from this parent renderer, so it always draws whatever
		 * model that renderer uses.
		 */
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The render type built from the overlay location keeps this pass separate from the
			// base texture's buffer.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("fme:textures/entities/watcheroverlay.png")));
			// This redraws the parent's model, which the base render has already posed this frame,
			// so the overlay follows the same animation; the fixed light value stands in for
			// packedLightIn, and white at full alpha leaves the texture colours unchanged.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 0xF00000, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
