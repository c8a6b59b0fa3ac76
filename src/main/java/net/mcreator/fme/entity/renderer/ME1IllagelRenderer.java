/*
 * Draws ME1IllagelEntity on the client with a box model and one fixed texture, set up when
 * ModelRegistryEvent fires. The nested handler links the entity type to a MobRenderer that holds a
 * new Modelmanhunter. The model's constructor builds a single tree of parts rooted at whole, and
 * drawing starts from that root. Each frame the pose method rewrites the arm, leg and head angles
 * before the model is drawn. Those angles are stored in the part fields and stay set until they
 * are written again, so every pose branch has to reset any angle that another branch changes.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.ME1IllagelEntity;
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
public class ME1IllagelRenderer {
	/**
	 * Because registerModels is an instance method, it runs only if an instance of this handler is
	 * registered to the bus that fires ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The 0.5f passed to MobRenderer is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(ME1IllagelEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelmanhunter(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity of this type gets the same texture, and a new
							// ResourceLocation is built on each call.
							return new ResourceLocation("fme:textures/entities/manhunter.png");
						}
					});
		}
	}

	public static class Modelmanhunter extends EntityModel<Entity> {
		private final ModelRenderer whole;
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer wholeArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer cube_r2;
		private final ModelRenderer knife;
		private final ModelRenderer cube_r3;
		private final ModelRenderer rightArm;
		private final ModelRenderer crossbow;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer wholeLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer rightLeg;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;

		/**
		 * Attaching a part to a parent makes the parent's position and rotation carry down to all
		 * its children. Each cube_r part holds a fixed tilt for its boxes without turning its
		 * parent. setRotationAngle values are radians: 0.0873 is about 5 degrees and -1.5708 is
		 * -90 degrees.
		 */
		public Modelmanhunter() {
			field_78090_t = 128;
			field_78089_u = 128;

			whole = new ModelRenderer(this);
			whole.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -21.0F, 0.0F);
			whole.func_78792_a(body);
			body.func_78784_a(0, 18).func_228303_a_(-7.0F, -8.0F, -3.0F, 14.0F, 8.0F, 6.0F, 0.0F, false);
			// This box has the same size as the one above but grows by 0.2 on each side and reads
			// another texture area, so it forms a slightly larger shell over the first box.
			body.func_78784_a(0, 114).func_228303_a_(-7.0F, -8.0F, -3.0F, 14.0F, 8.0F, 6.0F, 0.2F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -8.0F, 3.0F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, -7.0F, 16.0F, 10.0F, 8.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -17.0F, -2.0F);
			body.func_78792_a(head);
			head.func_78784_a(0, 32).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -3.0F, -4.0F);
			head.func_78792_a(nose);
			nose.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			wholeArm = new ModelRenderer(this);
			wholeArm.func_78793_a(0.0F, -14.0F, 0.0F);
			body.func_78792_a(wholeArm);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(9.5F, -0.0415F, -0.5161F);
			wholeArm.func_78792_a(leftArm);
			leftArm.func_78784_a(61, 0).func_228303_a_(-1.5F, -2.9585F, -2.4839F, 5.0F, 12.0F, 5.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, 9.0415F, 2.5161F);
			leftArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.5672F, 0.0F, 0.0F);
			cube_r2.func_78784_a(19, 66).func_228303_a_(-2.5F, 0.0F, -5.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

			knife = new ModelRenderer(this);
			// This pivot cancels the arm's offset. On x, 9.5 - 9.5 = 0; on y, 24 - 21 - 14 -
			// 0.0415 + 35.0415 = 24; on z, -0.5161 + 0.5161 = 0. The knife boxes are therefore
			// measured from the root pivot, yet they still turn with leftArm.
			knife.func_78793_a(-9.5F, 35.0415F, 0.5161F);
			leftArm.func_78792_a(knife);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(10.5F, -26.0F, 2.0F);
			knife.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.5672F, 0.0F, 0.0F);
			cube_r3.func_78784_a(74, 28).func_228303_a_(-1.0F, 8.5F, 2.0F, 1.0F, 3.0F, 8.0F, 0.0F, false);
			cube_r3.func_78784_a(40, 0).func_228303_a_(-2.5F, 8.0F, 1.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(74, 48).func_228303_a_(-1.5F, 9.0F, -6.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-9.5F, -0.0667F, -0.5F);
			wholeArm.func_78792_a(rightArm);
			rightArm.func_78784_a(39, 66).func_228303_a_(-3.5F, 9.0667F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			rightArm.func_78784_a(68, 39).func_228303_a_(-4.0F, 16.0667F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			rightArm.func_78784_a(59, 66).func_228303_a_(-3.5F, -2.9333F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);

			crossbow = new ModelRenderer(this);
			// The crossbow uses the same cancelling as the knife. On x, -9.5 + 9.5 = 0, and on y
			// it ends at 24, so its boxes sit in the root frame while still following rightArm's
			// rotation.
			crossbow.func_78793_a(9.5F, 35.0667F, 0.5F);
			rightArm.func_78792_a(crossbow);
			crossbow.func_78784_a(0, 68).func_228303_a_(-15.0F, -34.0F, -2.0F, 2.0F, 20.0F, 3.0F, 0.0F, false);
			crossbow.func_78784_a(0, 32).func_228303_a_(-16.0F, -18.0F, -2.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			crossbow.func_78784_a(10, 68).func_228303_a_(-16.6F, -28.3F, -1.0F, 1.0F, 22.0F, 1.0F, 0.0F, false);
			crossbow.func_78784_a(24, 33).func_228303_a_(-17.6F, -30.3F, -0.5F, 3.0F, 4.0F, 0.0F, 0.0F, false);
			crossbow.func_78784_a(42, 7).func_228303_a_(-16.5F, -14.0F, -6.0F, 4.0F, 4.0F, 11.0F, 0.0F, false);
			crossbow.func_78784_a(68, 17).func_228303_a_(-16.5F, -14.0F, -4.0F, 4.0F, 4.0F, 7.0F, 0.2F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-14.5F, -10.0F, 5.0F);
			crossbow.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.4363F, 0.0F, 0.0F);
			cube_r4.func_78784_a(81, 0).func_228303_a_(-2.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-14.0F, -17.2874F, -12.8001F);
			crossbow.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -1.3526F, 0.0F, 0.0F);
			cube_r5.func_78784_a(32, 33).func_228303_a_(-2.0F, -1.8684F, -6.8227F, 3.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r5.func_78784_a(32, 41).func_228303_a_(-1.5F, -1.8684F, -2.8227F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-14.0F, -17.0968F, 11.7122F);
			crossbow.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 1.3526F, 0.0F, 0.0F);
			cube_r6.func_78784_a(42, 22).func_228303_a_(-2.0F, -1.8409F, 3.0579F, 3.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r6.func_78784_a(47, 2).func_228303_a_(-1.5F, -1.8409F, 0.0579F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-14.5F, -11.9483F, -15.4926F);
			crossbow.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.8727F, 0.0F, 0.0F);
			cube_r7.func_78784_a(74, 57).func_228303_a_(-1.5F, 15.1897F, 15.4888F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-14.5F, -11.9483F, -9.4926F);
			crossbow.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.8727F, 0.0F, 0.0F);
			cube_r8.func_78784_a(73, 77).func_228303_a_(-1.5F, -3.2103F, -6.1112F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-14.5F, -10.0F, -6.0F);
			crossbow.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.4363F, 0.0F, 0.0F);
			cube_r9.func_78784_a(79, 66).func_228303_a_(-2.0F, -4.0F, -4.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-15.4F, -21.5F, -12.5F);
			crossbow.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.5236F, 0.0F, 0.0F);
			cube_r10.func_78784_a(26, 18).func_228303_a_(-0.5F, -0.5F, 0.5F, 1.0F, 1.0F, 14.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-15.4F, -21.5F, 11.5F);
			crossbow.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.5236F, 0.0F, 0.0F);
			cube_r11.func_78784_a(32, 33).func_228303_a_(-0.5F, -0.5F, -14.5F, 1.0F, 1.0F, 14.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-16.1F, -28.3F, -0.5F);
			crossbow.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, -1.5708F, 0.0F);
			cube_r12.func_78784_a(0, 18).func_228303_a_(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			// Starting from whole at 24, the offset of -21 puts the hip pivot at y 3. Each leg
			// below is made of two 12-unit segments tilted by ±0.2007 rad (about 11.5 degrees) in
			// opposite directions.
			wholeLeg = new ModelRenderer(this);
			wholeLeg.func_78793_a(0.0F, -21.0F, 0.0F);
			whole.func_78792_a(wholeLeg);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(4.0F, 0.0F, 0.0F);
			wholeLeg.func_78792_a(leftLeg);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 21.0F, 3.0F);
			leftLeg.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.2007F, 0.0F, 0.0F);
			cube_r13.func_78784_a(0, 50).func_228303_a_(-3.0F, -12.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, 0.0F, 3.0F);
			leftLeg.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, -0.2007F, 0.0F, 0.0F);
			cube_r14.func_78784_a(26, 48).func_228303_a_(-3.0F, 0.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-4.0F, 0.0F, 0.0F);
			wholeLeg.func_78792_a(rightLeg);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.0F, 0.0F, 3.0F);
			rightLeg.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.2007F, 0.0F, 0.0F);
			cube_r15.func_78784_a(50, 48).func_228303_a_(-3.0F, 0.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(0.0F, 21.0F, 3.0F);
			rightLeg.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.2007F, 0.0F, 0.0F);
			cube_r16.func_78784_a(50, 27).func_228303_a_(-3.0F, -12.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn directly, and every other part is reached through the child
			// links. A part that is never attached under whole would not appear.
			whole.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * This writes the x, y and z angles directly and replaces any value set before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The model must only receive MobEntity instances, because any other entity makes this
			// cast throw ClassCastException.
			MobEntity mob = (MobEntity) entity;
			// Remaining attack swing, raised to the fourth power for an eased arm motion
			float swing = 1.0f - field_217112_c;
			swing *= swing;
			swing *= swing;
			// This check wins over the next one. leftArm rests here, so no pose from the branch
			// that last ran carries over.
			if (mob.field_82175_bq) {
                // The arm starts level at -1.5708 and rises by sin(swing·π)·1.75, then returns.
                // With swing 0.0625 the angle is -1.5708 + 0.1951·1.75 ≈ -1.229. At swing 0.5 it
                // peaks at -1.5708 + 1.75 ≈ 0.179. At swing 0 or 1 it is back at -1.5708.
                rightArm.field_78795_f = -1.5708f + MathHelper.func_76126_a(swing * (float) Math.PI) * 1.75f;
                rightArm.field_78808_h = 0.0f;
                leftArm.field_78795_f = 0.0f;
                leftArm.field_78796_g = 0.0f;
                leftArm.field_78808_h = 0.0f;
			} else if (mob.func_70051_ag()) {
				rightArm.field_78795_f = -1.5708f;
				rightArm.field_78808_h = 1.5708f;
				leftArm.field_78795_f = -1.9924f;
				leftArm.field_78796_g = -0.2099f;
				leftArm.field_78808_h = -1.4472f;
			} else {
                // These resets clear the z and y angles that the branch above sets. Without them,
                // the arms would keep that pose while walking.
                rightArm.field_78808_h = 0.0f;
				leftArm.field_78796_g = 0.0f;
				leftArm.field_78808_h = 0.0f;
				// Since cos(a + π) = -cos(a), the two arms swing in opposite phase. With limbSwing
				// 0 and limbSwingAmount 0.5, the right arm is at -0.5 and the left at 0.5. When
				// limbSwingAmount is 0, both arms rest at 0.
				rightArm.field_78795_f = 0.0f + MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
				leftArm.field_78795_f = 0.0f + MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			}
			// The legs use opposite signs, so they also move in opposite phase. They cycle at
			// limbSwing·1.0, not the arms' 0.6662, and their swing is capped at half of
			// limbSwingAmount. With limbSwing 0 and amount 1, the left leg is at -0.5 and the
			// right at 0.5.
			leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -0.5f * limbSwingAmount;
			// 57.295776 is degrees per radian, so a yaw of 90 degrees becomes 1.5708.
			head.field_78796_g = netHeadYaw / 57.295776f;
			head.field_78795_f = headPitch / 57.295776f;
			rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 0.5f * limbSwingAmount;
            }
	}

}
