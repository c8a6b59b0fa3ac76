/*
 * Builds and registers the client-side look of ME1NeEntity: a renderer factory, plus a hand-built
 * model of nested parts with its own posing logic. The handler subscribes to ModelRegistryEvent
 * and registers a factory that pairs a MobRenderer with a fresh model and one fixed texture. The
 * model's constructor builds a tree of ModelRenderer parts under the root part whole, and each
 * part's pivot is relative to its parent. Rendering draws only whole, after moving and scaling the
 * stack. The pose method rewrites the angles of whole, body, head, arms and legs on every call,
 * choosing either a fixed turned pose or a walking pose with an optional swing.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.ME1NeEntity;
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
public class ME1NeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ME1NeEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelmutantzombifiedpiglin(), 0.5f) {
						// The argument is ignored and the same location is returned for every
						// entity, so all instances share one png in the fme namespace.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("fme:textures/entities/mutantzombifiedpiglin.png");
						}
					});
		}
	}

	/**
	 * Part angles are instance fields that keep their values between frames, so the pose method
	 * must set every angle either branch may change.
	 */
	public static class Modelmutantzombifiedpiglin extends EntityModel<Entity> {
		/**
		 * This is the root of the part tree and the only part drawn directly; every other part
		 * shows only by being attached somewhere beneath it.
		 */
		private final ModelRenderer whole;
		private final ModelRenderer body;
		/**
		 * Each cube_r part is a pivot that exists to hold box(es) at a fixed rotation, set once
		 * through setRotationAngle and never changed by the pose method.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer head;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer wholeArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;
		private final ModelRenderer shield;
		private final ModelRenderer rightArm;
		private final ModelRenderer cube_r19;
		private final ModelRenderer cube_r20;
		private final ModelRenderer hammer;
		private final ModelRenderer cube_r21;
		private final ModelRenderer cube_r22;
		private final ModelRenderer wholeLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer cube_r23;
		private final ModelRenderer cube_r24;
		private final ModelRenderer rightLeg;
		private final ModelRenderer cube_r25;
		private final ModelRenderer cube_r26;

		public Modelmutantzombifiedpiglin() {
			// Both are set to 128; the texture offsets passed to func_78784_a below reach 124 at
			// most.
			field_78090_t = 128;
			field_78089_u = 128;

			whole = new ModelRenderer(this);
			// Pivot (0, 24, 0); body and wholeLeg are attached here, so a yaw on whole turns the
			// entire model.
			whole.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			// Children of body take their pivots relative to this point, so moving it shifts the
			// head, both arms and the fan of small pieces together.
			body.func_78793_a(-0.1965F, -12.3311F, -2.4377F);
			whole.func_78792_a(body);
			body.func_78784_a(34, 46).func_228303_a_(-6.8035F, -7.6689F, -0.5623F, 14.0F, 8.0F, 6.0F, 0.0F, false);

			// This part and cube_r2–r7, r12 and r13, nine in all, share the same pivot and texture
			// offset (0, 124), differing only in angles and box origin, so they fan out from one
			// point.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 2.4085F, 0.7977F, 2.2957F);
			cube_r1.func_78784_a(0, 124).func_228303_a_(-7.3593F, 1.1404F, -4.0932F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 1.7642F, 1.0745F, 1.5167F);
			cube_r2.func_78784_a(0, 124).func_228303_a_(-3.3052F, 1.1404F, -2.9062F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.6293F, 0.6535F, 0.1434F);
			cube_r3.func_78784_a(0, 124).func_228303_a_(-0.6284F, 1.1404F, -3.9252F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 2.7164F, 0.9636F, 2.5918F);
			cube_r4.func_78784_a(0, 124).func_228303_a_(-7.1797F, -0.9941F, -3.7393F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 1.7371F, 1.3298F, 1.5481F);
			cube_r5.func_78784_a(0, 124).func_228303_a_(-2.9728F, -0.9941F, -2.6894F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.3054F, 0.672F, 0.0F);
			cube_r6.func_78784_a(0, 124).func_228303_a_(0.0156F, -0.9545F, -3.9316F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 2.8426F, 1.1148F, 2.736F);
			cube_r7.func_78784_a(0, 124).func_228303_a_(-6.0449F, -4.2404F, -2.8094F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			// cube_r8 to cube_r11 use the same texture offset (0, 124) but each has its own pivot.
			cube_r8.func_78793_a(3.7277F, -15.0916F, 4.8118F);
			body.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.2012F, -0.3576F, 2.9568F);
			cube_r8.func_78784_a(0, 124).func_228303_a_(-3.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(3.9022F, -11.2316F, 5.8461F);
			body.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.3521F, -0.2111F, -2.8016F);
			cube_r9.func_78784_a(0, 124).func_228303_a_(-2.6F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(1.2443F, -13.4023F, 7.1548F);
			body.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.2746F, -0.306F, -3.1021F);
			cube_r10.func_78784_a(0, 124).func_228303_a_(-6.0084F, -0.8723F, -1.9659F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.2462F, -13.318F, 6.1774F);
			body.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, -0.2618F, 1.5708F);
			cube_r11.func_78784_a(0, 124).func_228303_a_(-3.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.9938F, 1.4154F, 0.8526F);
			cube_r12.func_78784_a(0, 124).func_228303_a_(-1.525F, -4.2404F, -2.4515F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(-6.8288F, -12.0776F, -2.8711F);
			body.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.1541F, 0.5638F, -0.0528F);
			cube_r13.func_78784_a(0, 124).func_228303_a_(0.5341F, -4.2713F, -5.1586F, 6.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			// A single box from texture offset (0, 0), tilted by 0.3054 rad (about 17.5 degrees)
			// on the x angle only.
			cube_r14.func_78793_a(0.1965F, -5.6689F, 5.4377F);
			body.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.3054F, 0.0F, 0.0F);
			cube_r14.func_78784_a(0, 0).func_228303_a_(-9.0F, -14.0F, -9.0F, 18.0F, 12.0F, 12.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// The x offset 0.1965 cancels body's -0.1965, so the head pivot lines up with whole on
			// x. Being a child of body, it also follows body's x angle set during a swing.
			head.func_78793_a(0.1965F, -17.324F, -4.7123F);
			body.func_78792_a(head);
			// This box is grown by -0.2F, the next-to-last argument, where all others use 0.0F.
			head.func_78784_a(18, 24).func_228303_a_(-5.0F, -7.3449F, -3.85F, 10.0F, 8.0F, 8.0F, -0.2F, false);
			head.func_78784_a(18, 72).func_228303_a_(-2.0F, -3.5449F, -4.65F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			head.func_78784_a(6, 0).func_228303_a_(2.0F, -1.5449F, -4.65F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, -1.5449F, -4.65F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			cube_r15 = new ModelRenderer(this);
			// cube_r15 and cube_r16 mirror each other: pivots at x -4.8 and 4.8 and z angles of
			// 0.6109 and -0.6109 rad (35 degrees).
			cube_r15.func_78793_a(-4.8F, -5.3449F, 0.15F);
			head.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.0F, 0.0F, 0.6109F);
			cube_r15.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(4.8F, -5.3449F, 0.15F);
			head.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.0F, 0.0F, -0.6109F);
			cube_r16.func_78784_a(86, 28).func_228303_a_(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);

			wholeArm = new ModelRenderer(this);
			// This offset is the exact negation of body's pivot, (-0.1965, -12.3311, -2.4377),
			// which puts the wholeArm pivot back at whole's pivot. It stays a child of body, so
			// body's angle still moves both arms.
			wholeArm.func_78793_a(0.1965F, 12.3311F, 2.4377F);
			body.func_78792_a(wholeArm);

			leftArm = new ModelRenderer(this);
			// leftArm and rightArm mirror on x (10.0436 and -10.0436) but differ on z: -2.1153
			// against -1.9153.
			leftArm.func_78793_a(10.0436F, -25.8815F, -2.1153F);
			wholeArm.func_78792_a(leftArm);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-1.7436F, 0.7562F, 0.1F);
			leftArm.func_78792_a(cube_r17);
			// cube_r17 and cube_r19 share an x angle of -0.6545 rad (37.5 degrees) and use z
			// angles of opposite sign, -0.2618 and 0.2618 (15 degrees).
			setRotationAngle(cube_r17, -0.6545F, 0.0F, -0.2618F);
			cube_r17.func_78784_a(0, 24).func_228303_a_(6.0F, -4.7805F, -3.4548F, 1.0F, 32.0F, 16.0F, 0.0F, false);
			cube_r17.func_78784_a(58, 32).func_228303_a_(-2.0F, 10.2195F, 0.5452F, 8.0F, 3.0F, 8.0F, 0.0F, false);
			cube_r17.func_78784_a(0, 72).func_228303_a_(-1.0F, 5.2195F, 1.5452F, 6.0F, 10.0F, 6.0F, 0.0F, false);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-1.7436F, 0.7562F, 0.1F);
			leftArm.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0F, 0.0F, -0.2618F);
			cube_r18.func_78784_a(0, 88).func_228303_a_(0.0F, -1.8746F, -1.9847F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			shield = new ModelRenderer(this);
			// shield sits at leftArm's own origin and adds no boxes here, so it moves with
			// leftArm's angles.
			shield.func_78793_a(0.0F, 0.0F, 0.0F);
			leftArm.func_78792_a(shield);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-10.0436F, -25.8815F, -1.9153F);
			wholeArm.func_78792_a(rightArm);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(1.7436F, 0.7562F, -0.1F);
			rightArm.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, -0.6545F, 0.0F, 0.2618F);
			cube_r19.func_78784_a(66, 66).func_228303_a_(-5.0F, 5.2195F, 1.5452F, 6.0F, 10.0F, 6.0F, 0.0F, false);

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(1.7436F, 0.7562F, -0.1F);
			rightArm.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, 0.0F, 0.0F, 0.2618F);
			cube_r20.func_78784_a(0, 24).func_228303_a_(-4.0F, -1.8746F, -1.9847F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			hammer = new ModelRenderer(this);
			// hammer is a child of rightArm, so the x angle the pose method gives rightArm also
			// swings the hammer.
			hammer.func_78793_a(-3.8625F, 14.0097F, -4.0908F);
			rightArm.func_78792_a(hammer);

			cube_r21 = new ModelRenderer(this);
			// cube_r21 and cube_r22 use cube_r19's angles; their pivots differ only by 2 on x
			// (7.6061 and 5.6061).
			cube_r21.func_78793_a(7.6061F, -13.2535F, 3.9908F);
			hammer.func_78792_a(cube_r21);
			setRotationAngle(cube_r21, -0.6545F, 0.0F, 0.2618F);
			cube_r21.func_78784_a(58, 62).func_228303_a_(-4.3F, 13.1195F, -23.0548F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			cube_r21.func_78784_a(48, 6).func_228303_a_(-4.8F, 12.6195F, -19.0548F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			cube_r21.func_78784_a(48, 0).func_228303_a_(-6.3F, 9.6195F, -14.5548F, 5.0F, 1.0F, 5.0F, 0.0F, false);
			cube_r21.func_78784_a(68, 46).func_228303_a_(-6.3F, 16.6195F, -14.5548F, 5.0F, 1.0F, 5.0F, 0.0F, false);

			cube_r22 = new ModelRenderer(this);
			cube_r22.func_78793_a(5.6061F, -13.2535F, 3.9908F);
			hammer.func_78792_a(cube_r22);
			setRotationAngle(cube_r22, -0.6545F, 0.0F, 0.2618F);
			cube_r22.func_78784_a(34, 60).func_228303_a_(-6.0F, 17.2195F, -16.4548F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			cube_r22.func_78784_a(66, 52).func_228303_a_(-6.0F, 3.2195F, -16.4548F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			cube_r22.func_78784_a(72, 82).func_228303_a_(-5.0F, 10.2195F, -15.4548F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			cube_r22.func_78784_a(34, 24).func_228303_a_(-3.0F, 12.2195F, -9.4548F, 2.0F, 2.0F, 20.0F, 0.0F, false);

			wholeLeg = new ModelRenderer(this);
			// wholeLeg hangs from whole, not from body, so body's swing angle never tilts the
			// legs; only whole's yaw reaches them.
			wholeLeg.func_78793_a(0.0F, 0.0F, 0.0F);
			whole.func_78792_a(wholeLeg);

			leftLeg = new ModelRenderer(this);
			// The leg pivots are not exact mirrors: 5.2113 on the left, -5.4113 on the right.
			leftLeg.func_78793_a(5.2113F, -14.0205F, -1.6759F);
			wholeLeg.func_78792_a(leftLeg);

			cube_r23 = new ModelRenderer(this);
			cube_r23.func_78793_a(0.2887F, 9.1532F, -0.5F);
			leftLeg.func_78792_a(cube_r23);
			// cube_r23/cube_r24 and cube_r26/cube_r25 mirror their y angles, -0.5236 and 0.5236
			// rad (30 degrees).
			setRotationAngle(cube_r23, -0.4363F, -0.5236F, 0.0F);
			cube_r23.func_78784_a(24, 74).func_228303_a_(-3.0F, -9.2158F, -4.0565F, 6.0F, 8.0F, 6.0F, 0.0F, false);

			cube_r24 = new ModelRenderer(this);
			cube_r24.func_78793_a(0.2887F, 4.7532F, 1.5F);
			leftLeg.func_78792_a(cube_r24);
			setRotationAngle(cube_r24, 0.0F, -0.5236F, 0.0F);
			cube_r24.func_78784_a(58, 16).func_228303_a_(-5.0F, 1.2673F, -5.8241F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-5.4113F, -14.0205F, -1.6759F);
			wholeLeg.func_78792_a(rightLeg);

			cube_r25 = new ModelRenderer(this);
			cube_r25.func_78793_a(-0.2887F, 4.7532F, 1.5F);
			rightLeg.func_78792_a(cube_r25);
			setRotationAngle(cube_r25, 0.0F, 0.5236F, 0.0F);
			cube_r25.func_78784_a(60, 0).func_228303_a_(-3.0F, 1.2673F, -5.8241F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r26 = new ModelRenderer(this);
			cube_r26.func_78793_a(-0.2887F, 9.1532F, -0.5F);
			rightLeg.func_78792_a(cube_r26);
			setRotationAngle(cube_r26, -0.4363F, 0.5236F, 0.0F);
			cube_r26.func_78784_a(48, 76).func_228303_a_(-3.0F, -9.2158F, -4.0565F, 6.0F, 8.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			matrixStack.func_227860_a_();
			// The stack is moved by -0.9 on y and then scaled by 1.6 on every axis before drawing.
			// Both changes sit between the first and last matrixStack calls, which must stay
			// paired.
			matrixStack.func_227861_a_(0, -0.9, 0);
			matrixStack.func_227862_a_(1.6f, 1.6f, 1.6f);
			// The red, green, blue and alpha arguments are not passed to this call.
			whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			matrixStack.func_227865_b_();
		}

		/**
		 * Writes the same three angle fields (x, y, z in that order) that the pose method later
		 * reads and overwrites on arms, legs, head, body and whole.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The cast throws ClassCastException for any entity that is not a MobEntity.
			MobEntity mobEntity = (MobEntity) entity;
			// f is (1 - field_217112_c) to the fourth power: 0.5 gives 0.0625, 0 gives 1 and 1
			// gives 0. Only the swing branch uses it.
			float f = 1.0F - this.field_217112_c;
			f = f * f;
			f = f * f;
			// When func_70051_ag returns true the model holds a fixed pose with no limb motion;
			// otherwise the legs follow limbSwing.
			if (mobEntity.func_70051_ag()) {

				// These three fixed left-arm angles are zeroed again in the other branch, since
				// the values persist between frames.
				this.leftArm.field_78795_f = 0.4282F;
				this.leftArm.field_78796_g = 0.4735F;
				this.leftArm.field_78808_h = 0.1693F;

				// Degrees become radians: a headPitch of 90 gives 90 / 57.2958, about 1.5708.
				this.head.field_78795_f = (headPitch / (180F / (float) Math.PI));
				// whole is turned by 0.9599 rad (55 degrees) below. Subtracting the same amount
				// here counters that turn, so the head keeps the netHeadYaw direction.
				this.head.field_78796_g = -0.9599F + (netHeadYaw / (180F / (float) Math.PI));
				this.whole.field_78796_g = 0.9599F;
				this.leftLeg.field_78795_f = 0.0F;
				this.rightLeg.field_78795_f = 0.0F;
				this.rightArm.field_78795_f = 0.0F;
				this.body.field_78795_f = 0.0F;
			} else {

				// These lines undo the fixed pose: left-arm angles and whole's yaw go back to 0
				// before the walking values are applied.
				this.leftArm.field_78795_f = 0.0F;
				this.leftArm.field_78796_g = 0.0F;
				this.leftArm.field_78808_h = 0.0F;
				this.whole.field_78796_g = 0.0F;
				// The legs use opposite factors, -0.5 and 0.5, so they move in mirror. When
				// limbSwingAmount is 0 both get 0 whatever limbSwing is.
				this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
				this.head.field_78796_g = 0F + (netHeadYaw / (180F / (float) Math.PI));
				this.head.field_78795_f = (headPitch / (180F / (float) Math.PI));
				this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
				// While field_82175_bq is true, rightArm and body follow f. leftArm keeps the 0
				// just set, because only the other path gives it a walking angle.
				if (mobEntity.field_82175_bq) {
					this.rightArm.field_78795_f = 80.0F
							+ MathHelper.func_76126_a(f * (float) Math.PI) * 1.75F;
					// body tilts by 0.75 times func_76126_a(f·π), so when f is 0 the tilt is 0.
					this.body.field_78795_f = MathHelper.func_76126_a(f * (float) Math.PI) * 1.0F * 0.75F;
				} else {
					// The right arm's phase is offset by π from the left arm's, so the two arms
					// swing opposite, both scaled by limbSwingAmount.
					this.rightArm.field_78795_f = 0.0F
							+ MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
					this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
					this.body.field_78795_f = 0.0F;
				}
			}
		}
	}
}
