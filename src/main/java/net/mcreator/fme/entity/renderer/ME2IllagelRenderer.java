/*
 * Registers, on the client, a mob renderer for ME2IllagelEntity.entity that draws a jointed model
 * with the butcher texture and a 0.8 shadow size. The model builds a tree of parts once in its
 * constructor. The tree runs from whole to spin, and spin carries the body (with head, nose, arms
 * and axe) and the legs, so turning a parent turns every child with it. Each frame the pose method
 * writes joint angles from the entity's state, and the render method then draws whole, which
 * reaches every part through that tree.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.ME2IllagelEntity;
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
public class ME2IllagelRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The model is created inside the factory, so each renderer built by it gets its own
			// Modelbutcher instance.
			RenderingRegistry.registerEntityRenderingHandler(ME2IllagelEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelbutcher(), 0.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every entity, whatever its state.
						return new ResourceLocation("fme:textures/entities/butcher.png");
					}
				};
			});
		}
	}

	/**
	 * Typed for any Entity, but the pose method casts to MobEntity, so an entity that is not a mob
	 * throws ClassCastException there.
	 */
	public static class Modelbutcher extends EntityModel<Entity> {
		private final ModelRenderer whole;
		private final ModelRenderer spin;
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer wholeArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer cube_r2;
		private final ModelRenderer rightArm;
		private final ModelRenderer rightArm2;
		private final ModelRenderer axe;
		private final ModelRenderer wholeLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer rightLeg;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;

		public Modelbutcher() {
			// The texture sheet is 128 by 128, and the UV offsets below all fall inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			whole = new ModelRenderer(this);
			// Child pivots add to their parent's pivot, so the head sits at 24 − 22 + 1 − 17 = −14
			// model units.
			whole.func_78793_a(0.0F, 24.0F, 0.0F);
			spin = new ModelRenderer(this);
			spin.func_78793_a(0.0F, -22.0F, 0.0F);
			// Rotating spin moves the body and the legs together, which is what the sprint pose
			// uses.
			whole.func_78792_a(spin);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 1.0F, 0.0F);
			spin.func_78792_a(body);
			body.func_78784_a(0, 18).func_228303_a_(-7.0F, -8.0F, -3.0F, 14.0F, 8.0F, 6.0F, 0.0F, false);
			// Same box as the line above but inflated by 0.2 with its own UVs, drawn as a slightly
			// larger outer shell.
			body.func_78784_a(0, 114).func_228303_a_(-7.0F, -8.0F, -3.0F, 14.0F, 8.0F, 6.0F, 0.2F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -8.0F, 3.0F);
			body.func_78792_a(cube_r1);
			// The cube_r parts only hold fixed tilts: the pose method never writes them, so these
			// angles stay as set here.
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
			// The fractions cancel against the box offset: −0.0415 + −2.9585 puts the box top at
			// exactly −3 below the wholeArm pivot.
			leftArm.func_78793_a(9.5F, -0.0415F, -0.5161F);
			wholeArm.func_78792_a(leftArm);
			leftArm.func_78784_a(61, 0).func_228303_a_(-1.5F, -2.9585F, -2.4839F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, 9.0415F, 2.5161F);
			leftArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.5672F, 0.0F, 0.0F);
			cube_r2.func_78784_a(19, 66).func_228303_a_(-2.5F, 0.0F, -5.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-9.5F, -0.0667F, -0.5F);
			wholeArm.func_78792_a(rightArm);
			rightArm.func_78784_a(59, 66).func_228303_a_(-3.5F, -2.9333F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			rightArm2 = new ModelRenderer(this);
			// The pivot −0.0667 + 9.0667 hangs the forearm exactly 9 units below wholeArm, at the
			// bottom of the upper arm box.
			rightArm2.func_78793_a(-1.0F, 9.0667F, 0.0F);
			rightArm.func_78792_a(rightArm2);
			rightArm2.func_78784_a(39, 66).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			axe = new ModelRenderer(this);
			axe.func_78793_a(0.0F, 10.9F, 4.0F);
			rightArm2.func_78792_a(axe);
			// The shaft spans z −29 to 7. The six plates below are each 3 high, stepping from y 9
			// up to y −6, and their depth shrinks from 8 to 3.
			axe.func_78784_a(52, 90).func_228303_a_(-1.0F, -1.0F, -29.0F, 2.0F, 2.0F, 36.0F, 0.0F, false);
			axe.func_78784_a(110, 115).func_228303_a_(-0.5F, 9.0F, -28.0F, 1.0F, 3.0F, 8.0F, 0.0F, false);
			axe.func_78784_a(112, 105).func_228303_a_(-0.5F, 6.0F, -28.0F, 1.0F, 3.0F, 7.0F, 0.0F, false);
			axe.func_78784_a(114, 96).func_228303_a_(-0.5F, 3.0F, -28.0F, 1.0F, 3.0F, 6.0F, 0.0F, false);
			axe.func_78784_a(116, 88).func_228303_a_(-0.5F, 0.0F, -28.0F, 1.0F, 3.0F, 5.0F, 0.0F, false);
			axe.func_78784_a(118, 81).func_228303_a_(-0.5F, -3.0F, -28.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			axe.func_78784_a(120, 75).func_228303_a_(-0.5F, -6.0F, -28.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			wholeLeg = new ModelRenderer(this);
			// The legs hang from spin and not from body, so the body's attack tilt leaves them
			// still.
			wholeLeg.func_78793_a(0.0F, 1.0F, 0.0F);
			spin.func_78792_a(wholeLeg);
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(4.0F, 0.0F, 0.0F);
			wholeLeg.func_78792_a(leftLeg);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 21.0F, 3.0F);
			leftLeg.func_78792_a(cube_r3);
			// cube_r3 rises 12 from its pivot at 21 and cube_r4 drops 12 from 0. Their opposite
			// ±0.2007 tilts angle the two leg segments against each other.
			setRotationAngle(cube_r3, 0.2007F, 0.0F, 0.0F);
			cube_r3.func_78784_a(0, 50).func_228303_a_(-3.0F, -12.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 3.0F);
			leftLeg.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2007F, 0.0F, 0.0F);
			cube_r4.func_78784_a(26, 48).func_228303_a_(-3.0F, 0.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-4.0F, 0.0F, 0.0F);
			wholeLeg.func_78792_a(rightLeg);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 3.0F);
			rightLeg.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.2007F, 0.0F, 0.0F);
			cube_r5.func_78784_a(50, 48).func_228303_a_(-3.0F, 0.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 21.0F, 3.0F);
			rightLeg.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.2007F, 0.0F, 0.0F);
			cube_r6.func_78784_a(50, 27).func_228303_a_(-3.0F, -12.0F, -6.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is drawn, and ModelRenderer draws each child with its parent's
			// transform applied.
			whole.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The angles are radians, written straight to the X, Y and Z rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			MobEntity mob = (MobEntity) entity;
			// eased remaining swing progress: (1 - swing)^4
			float f = 1.0F - field_217112_c;
			f = f * f;
			f = f * f;
			// Every angle the pose touches is written in both branches, so no value from the last
			// frame's branch carries over.
			if (mob.func_70051_ag()) {
				// sprinting: the whole model spins, arms raised
				leftLeg.field_78795_f = (float) 0;
				head.field_78796_g = (float) 0;
				head.field_78795_f = (float) 0;
				rightLeg.field_78795_f = (float) 0;
				// ageInTicks is used as the angle directly, with no wrap or scaling.
				spin.field_78795_f = ageInTicks;
				body.field_78795_f = (float) 0;
				// In this pose every angle except spin is a constant, so only the spin changes
				// from frame to frame.
				rightArm.field_78795_f = -2.0883F;
				rightArm.field_78796_g = -0.5467F;
				rightArm.field_78808_h = 0.2877F;
				rightArm2.field_78795_f = -0.5672F;
				leftArm.field_78795_f = -2.0589F;
				leftArm.field_78796_g = 0.5916F;
				leftArm.field_78808_h = -0.2975F;
			} else {
				// Resetting spin stops the model from staying tipped at its last sprint angle once
				// sprinting ends.
				spin.field_78795_f = (float) 0;
				// The legs use opposite signs, so they swing out of phase. When limbSwingAmount is 0,
				// both stay at 0.
				leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				// Dividing by 180/π converts degrees to radians, so a 90 yaw becomes about 1.571.
				head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
				head.field_78795_f = headPitch / (180F / (float) Math.PI);
				rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				// −0.5236 is −30° and −2.3562 is −135°, which holds the forearm and axe raised
				// while idle.
				rightArm.field_78795_f = -0.5236F;
				rightArm.field_78796_g = 0.0F;
				rightArm.field_78808_h = 0.0F;
				rightArm2.field_78795_f = -2.3562F;
				leftArm.field_78795_f = 0.0F;
				leftArm.field_78796_g = 0.0F;
				leftArm.field_78808_h = 0.0F;
				// During a swing these sine values replace the raised X angles set just above, and
				// the body leans with the strike.
				if (mob.field_82175_bq) {
					// The sine is 0 both when field_217112_c is 0 and when it is 1. It peaks when
					// f is 0.5, which is near field_217112_c = 0.16. For example, 0.5 gives f
					// = 0.0625.
					rightArm.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1f;
					rightArm2.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 0.75F;
					body.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.25F;
				} else {
					body.field_78795_f = (float) 0;
					// The free arm swings at rate 0.6662, slower than the legs' 1.0. Its size
					// scales with limbSwingAmount, so it hangs at 0 when standing still.
					leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
				}
			}
		}
	}
}
