/*
 * Registers a client-side renderer for Me2Entity and defines the jointed model it draws. When the
 * model registry event fires, the handler binds the entity type to a mob renderer. That renderer
 * pairs Modelangryangler with one fixed texture and a shadow size of 0.5. The model builds its
 * tree of parts once, in its constructor. Each frame the pose method rewrites the pitch of the
 * body, arms and legs and the yaw and pitch of the head from the entity's movement and swing
 * state. Drawing then starts at the root, so every child inherits its parents' transforms.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.Me2Entity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
public class Me2Renderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// The lambda is a factory: it receives the renderer manager and builds a new
			// MobRenderer around a fresh model instance.
			RenderingRegistry.registerEntityRenderingHandler(Me2Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelangryangler(), 0.5f) {

					// Returns the same texture for every entity this renderer draws, whatever its
					// state.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("fme:textures/entities/angryangler.png");
					}
				};
			});

		}

	}

	public static class Modelangryangler extends EntityModel<Entity> {

		/**
		 * Root of the part tree; the render method draws only this part, and every other part is
		 * reached through its children.
		 */
		private final ModelRenderer whole;
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer head;

		private final ModelRenderer wholeArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer rightArm;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;

		private final ModelRenderer wholeLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer rightLeg;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;

		/**
		 * Every part follows the same steps: create it, set its pivot, attach it to a parent, then
		 * add boxes. Each box takes a texture offset and is given as minimum x, y, z, then size x,
		 * y, z, then inflation, then a mirror flag. The texture sheet is declared as 256 by 256.
		 */
		public Modelangryangler() {
			field_78090_t = 256;
			field_78089_u = 256;

			whole = new ModelRenderer(this);
			whole.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -18.8857F, 2.0927F);
			whole.func_78792_a(body);
			// The same box is added twice with different texture offsets; the copy inflated by 0.2
			// forms an outer shell drawn over the inner one.
			body.func_78784_a(72, 24).func_228303_a_(-9.0F, -12.1143F, -8.0927F, 18.0F, 12.0F, 12.0F, 0.0F, false);
			body.func_78784_a(0, 72).func_228303_a_(-9.0F, -12.1143F, -8.0927F, 18.0F, 12.0F, 12.0F, 0.2F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -10.1143F, 2.9073F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-12.0F, -19.4F, -13.8F, 24.0F, 18.0F, 18.0F, 0.2F, false);
			cube_r1.func_78784_a(0, 36).func_228303_a_(-12.0F, -19.4F, -13.8F, 24.0F, 18.0F, 18.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.1143F, -14.0927F);
			body.func_78792_a(head);
			// Three copies of one 8-unit cube with inflation 0, 0.5 and 1.0 give the head two
			// nested outer layers.
			head.func_78784_a(0, 140).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(136, 120).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			head.func_78784_a(116, 88).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 1.0F, false);

			wholeArm = new ModelRenderer(this);
			// This pivot cancels the body's offset: (0, -18.8857, 2.0927) + (0, 18.8857, -2.0927)
			// = (0, 0, 0). Arm coordinates are therefore measured from the root, yet the arms
			// still follow the body's pitch.
			wholeArm.func_78793_a(0.0F, 18.8857F, -2.0927F);
			body.func_78792_a(wholeArm);

			leftArm = new ModelRenderer(this);
			// The pose method rotates leftArm and rightArm; the cube_r children under them keep
			// fixed tilts that add on top of that swing.
			leftArm.func_78793_a(12.9512F, -40.3392F, -3.8202F);
			wholeArm.func_78792_a(leftArm);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(3.0488F, 10.3392F, 1.0F);
			leftArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.3491F, 0.0F, -0.2182F);
			cube_r2.func_78784_a(84, 88).func_228303_a_(-4.0F, -14.1F, -1.7798F, 8.0F, 16.0F, 8.0F, 0.2F, false);
			cube_r2.func_78784_a(108, 104).func_228303_a_(-4.0F, -14.1F, -1.7798F, 8.0F, 16.0F, 8.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(3.0488F, 9.6392F, 1.0F);
			leftArm.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.3491F, 0.0F, -0.2182F);
			cube_r3.func_78784_a(84, 48).func_228303_a_(-4.1F, -1.9F, -1.7798F, 8.0F, 16.0F, 8.0F, 0.2F, false);
			cube_r3.func_78784_a(108, 64).func_228303_a_(-4.1F, -1.9F, -1.7798F, 8.0F, 16.0F, 8.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-13.332F, -40.5999F, -3.8202F);
			wholeArm.func_78792_a(rightArm);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-0.668F, -1.1001F, 0.0F);
			rightArm.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3491F, 0.0F, 0.2182F);
			cube_r4.func_78784_a(84, 0).func_228303_a_(-3.9F, 8.0946F, 2.9221F, 8.0F, 16.0F, 8.0F, 0.2F, false);
			cube_r4.func_78784_a(0, 96).func_228303_a_(-3.9F, 8.0946F, 2.9221F, 8.0F, 16.0F, 8.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-0.668F, -0.4001F, 0.0F);
			rightArm.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.3491F, 0.0F, 0.2182F);
			cube_r5.func_78784_a(60, 72).func_228303_a_(-4.0F, -3.4214F, -4.6023F, 8.0F, 16.0F, 8.0F, 0.2F, false);
			cube_r5.func_78784_a(32, 96).func_228303_a_(-4.0F, -3.4214F, -4.6023F, 8.0F, 16.0F, 8.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// The pivot (13.332, 40.5999, 3.8202) negates rightArm's pivot and returns bone to the
			// arm group's origin. Because bone is a child of rightArm, the long pieces under it
			// still swing with the right arm.
			bone.func_78793_a(13.332F, 40.5999F, 3.8202F);
			rightArm.func_78792_a(bone);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-20.0F, -17.6711F, -19.8704F);
			bone.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 1.2261F, 0.0338F, 0.2597F);
			cube_r6.func_78784_a(0, 6).func_228303_a_(-1.0F, 5.3345F, 7.7898F, 2.0F, 3.0F, 3.0F, 0.0F, false);
			cube_r6.func_78784_a(64, 132).func_228303_a_(-1.0F, -23.6655F, 5.7898F, 2.0F, 40.0F, 2.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-16.7667F, -30.7782F, -40.0475F);
			bone.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0655F, 0.0338F, 0.2597F);
			cube_r7.func_78784_a(0, 9).func_228303_a_(-0.4414F, 30.3435F, -0.558F, 0.0F, 4.0F, 3.0F, 0.0F, false);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-1.9414F, 27.3435F, -0.558F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			cube_r7.func_78784_a(72, 132).func_228303_a_(-0.9414F, -1.6565F, 0.942F, 1.0F, 29.0F, 0.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-20.0F, -17.6711F, -19.8704F);
			bone.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 1.3309F, 0.0338F, 0.2597F);
			cube_r8.func_78784_a(74, 132).func_228303_a_(-0.5F, -22.5642F, 10.2254F, 1.0F, 29.0F, 0.0F, 0.0F, false);

			// The legs hang from the root rather than from body, so the body's sprint pitch does
			// not tilt them.
			wholeLeg = new ModelRenderer(this);
			wholeLeg.func_78793_a(0.0F, 0.0F, 0.0F);
			whole.func_78792_a(wholeLeg);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(5.0F, -19.7375F, 1.1593F);
			wholeLeg.func_78792_a(leftLeg);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(3.0F, 9.0F, -4.0F);
			leftLeg.func_78792_a(cube_r9);
			// A yaw of ±0.7854 rad (45°) is mirrored between the left and right legs.
			setRotationAngle(cube_r9, 0.0F, -0.7854F, 0.0F);
			cube_r9.func_78784_a(32, 124).func_228303_a_(-4.0F, -1.2625F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.2F, false);
			cube_r9.func_78784_a(124, 40).func_228303_a_(-4.0F, -1.2625F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(3.0F, 9.0F, -4.0F);
			leftLeg.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.48F, -0.7854F, 0.0F);
			cube_r10.func_78784_a(0, 120).func_228303_a_(-4.0F, -10.7375F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.2F, false);
			cube_r10.func_78784_a(80, 124).func_228303_a_(-4.0F, -10.7375F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-5.0F, -19.7375F, 1.1593F);
			wholeLeg.func_78792_a(rightLeg);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-3.0F, 9.0F, -4.0F);
			rightLeg.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.7854F, 0.0F);
			cube_r11.func_78784_a(116, 0).func_228303_a_(-4.0F, -1.2625F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.2F, false);
			cube_r11.func_78784_a(132, 20).func_228303_a_(-4.0F, -1.2625F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-3.0F, 9.0F, -4.0F);
			rightLeg.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.48F, 0.7854F, 0.0F);
			cube_r12.func_78784_a(56, 112).func_228303_a_(-4.0F, -10.7375F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.2F, false);
			cube_r12.func_78784_a(112, 128).func_228303_a_(-4.0F, -10.7375F, -5.1593F, 8.0F, 12.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			whole.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles in radians instead of adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The entity must be a MobEntity, or this cast throws ClassCastException.
			MobEntity entityM = (MobEntity) entity;
			// f = (1 - swing progress)^4. For example, a progress of 0.5 gives f = 0.0625, and
			// sin(0.0625π) ≈ 0.195.
			float f = 1.0F - this.field_217112_c;
			f = f * f;
			f = f * f;
			// While sprinting, the body leans by -0.48 plus 1.5·sin(fπ). With the example above
			// this gives -0.48 + 0.293 ≈ -0.187 rad.
			if (entityM.func_70051_ag()) {
				this.body.field_78795_f = -0.48F + MathHelper.func_76126_a(f * (float) Math.PI) * 1.5F;
				// -2.8362 rad is about -162.5°, set on both arms.
				this.rightArm.field_78795_f = -2.8362F;
				this.leftArm.field_78795_f = -2.8362F;
			} else {
				this.body.field_78795_f = 0.0F;
				// When not sprinting but mid-swing, only the right arm is posed and the left arm
				// is reset.
				if (entityM.field_82175_bq) {
					this.rightArm.field_78795_f = 80.0F + MathHelper.func_76126_a(f * (float) Math.PI) * 2.0F;
					this.leftArm.field_78795_f = 0.0F;
				} else {
					// The π offset puts the arms in opposite phase. With limbSwing 0 and amount 1,
					// the right arm gets cos(π) = -1 and the left arm gets cos(0) = 1.
					this.rightArm.field_78795_f = 0.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
					this.leftArm.field_78795_f = 0.0F + MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
				}
			}
			// The legs use opposite signs around the same cosine, giving swings of
			// ±0.5·limbSwingAmount in antiphase, with one full cycle per 2π of limbSwing.
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -0.5F * limbSwingAmount;
			// Converts degrees to radians: a yaw of 90 becomes 90 / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 0.5F * limbSwingAmount;
		}

	}

}
