/*
 * Draws the ME1 entity on the client. registerModels runs on the model-registry event and binds
 * ME1Entity.entity to a MobRenderer that pairs one fixed texture with Modeltridenttyrant. The
 * model's constructor builds a tree of parts once, rooted at whole: a layered body and head, two
 * arms with a long pole of boxes under the right one, and eight legs of three tilted boxes each.
 * Before each draw, func_225597_a_ rewrites the arm, head and leg rotations from the entity's
 * motion and state. func_225598_a_ then draws the whole tree by rendering its root alone.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.ME1Entity;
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
public class ME1Renderer {
	/**
	 * Its listener is an instance method, so an instance of this class, not the class, has to be
	 * registered on the event bus for the event to reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda takes the render manager and returns a new renderer holding a new
			// Modeltridenttyrant; 0.5f is the shadow size MobRenderer takes.
			RenderingRegistry.registerEntityRenderingHandler(ME1Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modeltridenttyrant(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("fme:textures/entities/tridenttyrant.png");
					}
				};
			});
		}
	}

	/**
	 * Each field is one node of the part tree. The cube_r nodes exist to carry a fixed rotation
	 * for the boxes on them, since boxes take their node's rotation.
	 */
	public static class Modeltridenttyrant extends EntityModel<Entity> {
		private final ModelRenderer whole;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer wholeArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer trident;
		private final ModelRenderer cube_r3;
		private final ModelRenderer leftArm;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer wholeLeg;
		private final ModelRenderer leg1;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer leg3;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer leg4;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;
		private final ModelRenderer leg5;
		private final ModelRenderer cube_r18;
		private final ModelRenderer cube_r19;
		private final ModelRenderer cube_r20;
		private final ModelRenderer leg6;
		private final ModelRenderer cube_r21;
		private final ModelRenderer cube_r22;
		private final ModelRenderer cube_r23;
		private final ModelRenderer leg7;
		private final ModelRenderer cube_r24;
		private final ModelRenderer cube_r25;
		private final ModelRenderer cube_r26;
		private final ModelRenderer leg8;
		private final ModelRenderer cube_r27;
		private final ModelRenderer cube_r28;
		private final ModelRenderer cube_r29;

		public Modeltridenttyrant() {
			// Both texture sizes are set before the first part is created, because each new part
			// reads them from the model when it is built.
			field_78090_t = 128;
			field_78089_u = 128;

			whole = new ModelRenderer(this);
			// whole sits 24 units down on y; every other node's pivot is relative to its parent,
			// and the chain ends at this one.
			whole.func_78793_a(0.0F, 24.0F, 0.0F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			whole.func_78792_a(body);
			// Two shapes are each added three times: the 8x6x4 block spanning y -20 to -14 and the
			// 10x8x6 block spanning y -28 to -20. Each copy has its own texture offset and a last
			// argument of 0, 0.2 or 0.3, so slightly grown shells wrap the same shape in layers.
			body.func_78784_a(60, 60).func_228303_a_(-4.0F, -20.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.0F, false);
			body.func_78784_a(60, 50).func_228303_a_(-4.0F, -20.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.2F, false);
			body.func_78784_a(32, 40).func_228303_a_(-5.0F, -28.0F, -3.0F, 10.0F, 8.0F, 6.0F, 0.0F, false);
			body.func_78784_a(48, 0).func_228303_a_(-5.0F, -28.0F, -3.0F, 10.0F, 8.0F, 6.0F, 0.2F, false);
			body.func_78784_a(0, 40).func_228303_a_(-5.0F, -28.0F, -3.0F, 10.0F, 8.0F, 6.0F, 0.3F, false);
			body.func_78784_a(56, 30).func_228303_a_(-4.0F, -20.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.3F, false);

			head = new ModelRenderer(this);
			// The head pivots at y -28, the top of the 10x8x6 block, so the per-frame yaw and
			// pitch turn it about that point. Its three 8x8x8 copies grow by 0, 0.5 and 0.8.
			head.func_78793_a(0.0F, -28.0F, 0.0F);
			body.func_78792_a(head);
			head.func_78784_a(24, 24).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(24, 8).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			head.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.8F, false);

			wholeArm = new ModelRenderer(this);
			// wholeArm has no boxes and sits at body's origin; it only groups both arms under
			// body.
			wholeArm.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(wholeArm);


			rightArm = new ModelRenderer(this);
			// Per-frame code rotates rightArm itself. Its children cube_r2 (tilted 0.3491 rad,
			// about 20 degrees, on z) and cube_r1 (which adds -0.6981, about -40 degrees, on x)
			// follow that rotation.
			rightArm.func_78793_a(-5.418F, -26.2912F, -0.0413F);
			wholeArm.func_78792_a(rightArm);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.582F, 0.2805F, -0.0103F);
			rightArm.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.6981F, 0.0F, 0.3491F);
			cube_r1.func_78784_a(52, 70).func_228303_a_(-3.0F, 3.2857F, 1.4352F, 4.0F, 8.0F, 4.0F, 0.2F, false);
			cube_r1.func_78784_a(76, 22).func_228303_a_(-3.0F, 3.2857F, 1.4352F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-0.582F, 0.2805F, -0.0103F);
			rightArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3491F);
			cube_r2.func_78784_a(16, 64).func_228303_a_(-3.0F, -1.9893F, -1.9484F, 4.0F, 8.0F, 4.0F, 0.3F, false);
			cube_r2.func_78784_a(36, 66).func_228303_a_(-3.0F, -1.9893F, -1.9484F, 4.0F, 8.0F, 4.0F, 0.2F, false);
			cube_r2.func_78784_a(76, 36).func_228303_a_(-3.0F, -1.9893F, -1.9484F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			trident = new ModelRenderer(this);
			// trident's pivot is the exact negative of rightArm's (-5.418, -26.2912, -0.0413), so
			// its origin lands back on body's origin while it still turns with rightArm.
			trident.func_78793_a(5.418F, 26.2912F, 0.0413F);
			rightArm.func_78792_a(trident);


			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.5F, 7.75F, -22.5F);
			trident.func_78792_a(cube_r3);
			// cube_r3 is given a quarter turn (1.5708 rad) on x plus a yaw and a roll. In that
			// frame it holds a 3x2x1 crossbar, a 1x4x1 prong at each end and a 1x31x1 shaft.
			setRotationAngle(cube_r3, 1.5708F, -0.6981F, -1.2217F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(25.6F, -15.75F, 17.6F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(0, 3).func_228303_a_(28.6F, -18.75F, 17.6F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(0, 3).func_228303_a_(24.6F, -18.75F, 17.6F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(32, 54).func_228303_a_(26.6F, -18.75F, 17.6F, 1.0F, 31.0F, 1.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			// The pivot is 0.3 higher than rightArm's (-26.5912 against -26.2912) and the child
			// offset 0.3 lower (0.5805 against 0.2805). Both arms' children therefore sit at the
			// same height, -26.0107.
			leftArm.func_78793_a(5.418F, -26.5912F, -0.0413F);
			wholeArm.func_78792_a(leftArm);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.582F, 0.5805F, -0.0103F);
			leftArm.func_78792_a(cube_r4);
			// The z tilts are the negatives of the right arm's, so this arm splays the other way.
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.3491F);
			cube_r4.func_78784_a(0, 64).func_228303_a_(-1.0F, -1.9893F, -1.9484F, 4.0F, 8.0F, 4.0F, 0.3F, false);
			cube_r4.func_78784_a(0, 76).func_228303_a_(-1.0F, -1.9893F, -1.9484F, 4.0F, 8.0F, 4.0F, 0.2F, false);
			cube_r4.func_78784_a(76, 10).func_228303_a_(-1.0F, -1.9893F, -1.9484F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.582F, 0.5805F, -0.0103F);
			leftArm.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.6981F, 0.0F, -0.3491F);
			cube_r5.func_78784_a(68, 70).func_228303_a_(-1.0F, 3.2857F, 1.4352F, 4.0F, 8.0F, 4.0F, 0.2F, false);
			cube_r5.func_78784_a(16, 76).func_228303_a_(-1.0F, 3.2857F, 1.4352F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			wholeLeg = new ModelRenderer(this);
			wholeLeg.func_78793_a(0.0F, 0.0F, 0.0F);
			// wholeLeg hangs from whole rather than body. Its 10x4x6 box spans y -14 to -10, just
			// below body's lower block.
			whole.func_78792_a(wholeLeg);
			wholeLeg.func_78784_a(0, 54).func_228303_a_(-5.0F, -14.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

			// Each leg is a pivot node with three children on one shared offset: an 8x8x8, a 6x6x8
			// and a 4x4x8 box. Their tilts come from 0.2182, 0.3927 and 0.0873 rad (about 12.5,
			// 22.5 and 5 degrees), and every leg reuses texture offsets (0,0), (48,16) and
			// (36,54).
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.136F, -10.4905F, -2.5586F);
			wholeLeg.func_78792_a(leg1);


			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 5.9313F, 3.4892F);
			leg1.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0873F, 0.0F, 0.0F);
			cube_r6.func_78784_a(36, 54).func_228303_a_(-2.0F, -1.5115F, -21.7446F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 5.9313F, 3.4892F);
			leg1.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.3927F, 0.0F, 0.0F);
			cube_r7.func_78784_a(48, 16).func_228303_a_(-3.0F, -6.8154F, -13.7495F, 6.0F, 6.0F, 8.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 5.9313F, 3.4892F);
			leg1.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.2182F, 0.0F, 0.0F);
			cube_r8.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.7134F, -6.8457F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.745F, -9.7905F, -3.215F);
			wholeLeg.func_78792_a(leg2);


			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.255F, -0.7725F, 1.745F);
			leg2.func_78792_a(cube_r9);
			// leg2, leg4, leg6 and leg8 yaw their children by 0.7854 rad, an eighth turn, in one
			// sign or the other, which sets those legs on the diagonals.
			setRotationAngle(cube_r9, 0.0873F, -0.7854F, 0.0F);
			cube_r9.func_78784_a(36, 54).func_228303_a_(-2.0F, 5.3729F, -19.9734F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.255F, -0.7725F, 1.745F);
			leg2.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.3927F, -0.7854F, 0.0F);
			cube_r10.func_78784_a(48, 16).func_228303_a_(-3.0F, 0.283F, -14.1304F, 6.0F, 6.0F, 8.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.255F, -0.7725F, 1.745F);
			leg2.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.2182F, -0.7854F, 0.0F);
			cube_r11.func_78784_a(0, 0).func_228303_a_(-4.0F, 0.3432F, -5.9881F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.6252F, -10.2905F, 0.0306F);
			wholeLeg.func_78792_a(leg3);


			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(6.0108F, 5.9313F, 0.0F);
			leg3.func_78792_a(cube_r12);
			// A quarter-turn yaw of -1.5708 points leg3's boxes sideways. So the tilt goes on z
			// here, and per-frame code also swings leg3 about z.
			setRotationAngle(cube_r12, 0.0F, -1.5708F, 0.0873F);
			cube_r12.func_78784_a(36, 54).func_228303_a_(-2.0F, -0.5963F, -11.2846F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(6.0108F, 5.9313F, 0.0F);
			leg3.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, -1.5708F, 0.3927F);
			cube_r13.func_78784_a(48, 16).func_228303_a_(-3.0F, -2.7972F, -4.0488F, 6.0F, 6.0F, 8.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(6.0108F, 5.9313F, 0.0F);
			leg3.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, -1.5708F, 0.2182F);
			cube_r14.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.4408F, 3.4055F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(2.745F, -10.7905F, 2.9697F);
			wholeLeg.func_78792_a(leg4);


			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(-4.0506F, 6.9313F, 4.1343F);
			leg4.func_78792_a(cube_r15);
			// -3.0543 is -3.1416 + 0.0873, and -2.7489 and -2.9234 likewise add 0.3927 and 0.2182.
			// Together with 3.1416 on z, these are leg1's tilts turned half a turn to face the
			// other way; leg4, leg5 and leg6 use this form.
			setRotationAngle(cube_r15, -3.0543F, -0.7854F, 3.1416F);
			cube_r15.func_78784_a(36, 54).func_228303_a_(-9.2018F, -1.2084F, -18.2806F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(-4.0506F, 6.9313F, 4.1343F);
			leg4.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, -2.7489F, -0.7854F, 3.1416F);
			cube_r16.func_78784_a(48, 16).func_228303_a_(-10.2018F, -5.4847F, -10.537F, 6.0F, 6.0F, 8.0F, 0.0F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-4.0506F, 6.9313F, 4.1343F);
			leg4.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, -2.9234F, -0.7854F, 3.1416F);
			cube_r17.func_78784_a(0, 0).func_228303_a_(-11.2018F, -5.9608F, -3.4508F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(0.136F, -10.4905F, 2.6197F);
			wholeLeg.func_78792_a(leg5);


			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(0.0F, 5.9313F, -2.4892F);
			leg5.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, -3.0543F, 0.0F, 3.1416F);
			cube_r18.func_78784_a(36, 54).func_228303_a_(-2.0F, -1.5115F, -21.7446F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(0.0F, 5.9313F, -2.4892F);
			leg5.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, -2.7489F, 0.0F, 3.1416F);
			cube_r19.func_78784_a(48, 16).func_228303_a_(-3.0F, -6.8154F, -13.7495F, 6.0F, 6.0F, 8.0F, 0.0F, false);

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(0.0F, 5.9313F, -2.4892F);
			leg5.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, -2.9234F, 0.0F, 3.1416F);
			cube_r20.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.7134F, -6.8457F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-2.3563F, -10.7905F, 3.2229F);
			wholeLeg.func_78792_a(leg6);


			cube_r21 = new ModelRenderer(this);
			cube_r21.func_78793_a(4.0506F, 6.9313F, 3.8811F);
			leg6.func_78792_a(cube_r21);
			// z is -3.1416 here and 3.1416 on the middle box; half a turn either way about one
			// axis ends at the same orientation.
			setRotationAngle(cube_r21, -3.0543F, 0.7854F, -3.1416F);
			cube_r21.func_78784_a(36, 54).func_228303_a_(5.0228F, -1.224F, -18.459F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r22 = new ModelRenderer(this);
			cube_r22.func_78793_a(4.0506F, 6.9313F, 3.8811F);
			leg6.func_78792_a(cube_r22);
			setRotationAngle(cube_r22, -2.7489F, 0.7854F, 3.1416F);
			cube_r22.func_78784_a(48, 16).func_228303_a_(4.0228F, -5.5532F, -10.7024F, 6.0F, 6.0F, 8.0F, 0.0F, false);

			cube_r23 = new ModelRenderer(this);
			cube_r23.func_78793_a(4.0506F, 6.9313F, 3.8811F);
			leg6.func_78792_a(cube_r23);
			setRotationAngle(cube_r23, -2.9234F, 0.7854F, -3.1416F);
			cube_r23.func_78784_a(0, 0).func_228303_a_(3.0228F, -5.9996F, -3.6257F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(-5.3531F, -10.2905F, 0.0306F);
			wholeLeg.func_78792_a(leg7);


			cube_r24 = new ModelRenderer(this);
			cube_r24.func_78793_a(-5.0108F, 5.9313F, 0.0F);
			leg7.func_78792_a(cube_r24);
			// Mirror of leg3: yaw +1.5708 and z tilts with the opposite sign.
			setRotationAngle(cube_r24, 0.0F, 1.5708F, -0.0873F);
			cube_r24.func_78784_a(36, 54).func_228303_a_(-2.0F, -0.5963F, -11.2846F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r25 = new ModelRenderer(this);
			cube_r25.func_78793_a(-5.0108F, 5.9313F, 0.0F);
			leg7.func_78792_a(cube_r25);
			setRotationAngle(cube_r25, 0.0F, 1.5708F, -0.3927F);
			cube_r25.func_78784_a(48, 16).func_228303_a_(-3.0F, -2.7972F, -4.0488F, 6.0F, 6.0F, 8.0F, 0.0F, false);

			cube_r26 = new ModelRenderer(this);
			cube_r26.func_78793_a(-5.0108F, 5.9313F, 0.0F);
			leg7.func_78792_a(cube_r26);
			setRotationAngle(cube_r26, 0.0F, 1.5708F, -0.2182F);
			cube_r26.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.4408F, 3.4055F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(-3.3563F, -11.7905F, -2.9617F);
			wholeLeg.func_78792_a(leg8);


			cube_r27 = new ModelRenderer(this);
			cube_r27.func_78793_a(1.3563F, 1.9313F, 2.3563F);
			leg8.func_78792_a(cube_r27);
			setRotationAngle(cube_r27, 0.2182F, 0.7854F, 0.0F);
			// The same three boxes as the other legs, added here with the largest first.
			cube_r27.func_78784_a(0, 0).func_228303_a_(-4.0F, -0.531F, -6.6798F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r28 = new ModelRenderer(this);
			cube_r28.func_78793_a(1.3563F, 1.9313F, 2.3563F);
			leg8.func_78792_a(cube_r28);
			setRotationAngle(cube_r28, 0.0873F, 0.7854F, 0.0F);
			cube_r28.func_78784_a(36, 54).func_228303_a_(-2.0F, 4.5964F, -20.7732F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			cube_r29 = new ModelRenderer(this);
			cube_r29.func_78793_a(1.3563F, 1.9313F, 2.3563F);
			leg8.func_78792_a(cube_r29);
			setRotationAngle(cube_r29, 0.3927F, 0.7854F, 0.0F);
			cube_r29.func_78784_a(48, 16).func_228303_a_(-3.0F, -0.6981F, -14.6598F, 6.0F, 6.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is rendered, and every other node is drawn as its descendant. The
			// colour and alpha arguments pass straight through.
			whole.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z, in radians, to the node's three rotation fields; in this file it is
		 * called only while building, to fix the cube_r tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * entityIn must be a MobEntity, or the cast throws ClassCastException. This sets arm x and
		 * z, head yaw and pitch, and one angle per leg; the cube_r tilts keep their built values.
		 */
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			MobEntity entityM = (MobEntity)entityIn;
			// Squaring twice makes f equal (1 - field_217112_c) to the fourth power; for example,
			// 0.5 gives 0.0625.
			float f = 1.0F - this.field_217112_c;
			f = f * f;
			f = f * f;
			// While sprinting the right arm is held at 0.6545 rad on x (37.5 degrees) and 2.4435
			// on z (140 degrees), and the swing and walk cases are skipped.
			if (entityM.func_70051_ag()) {
				this.rightArm.field_78795_f = 0.6545F;
				this.rightArm.field_78808_h = 2.4435F;
				this.leftArm.field_78795_f = 0.0F;
			} else {
				// The arms are zeroed first, so no pose from an earlier frame carries over
				// when sprinting ends.
				this.rightArm.field_78795_f = 0.0F;
				this.rightArm.field_78808_h = 0.0F;
				this.leftArm.field_78795_f = 0.0F;
				// When field_82175_bq is set, only the right arm moves and the left arm stays at
				// 0.
				if (entityM.field_82175_bq) {
					// The multiplier is 2.25 squared, 5.0625. With f 0.0625, sin(0.0625π) is about
					// 0.195, so the arm gets about -0.99 rad. At f 0 or 1 the sine is 0 and the
					// arm rests.
					this.rightArm.field_78795_f = -MathHelper.func_76126_a(f * (float) Math.PI) * 2.25F*2.25F;
				}else {
					// Adding π negates the cosine, so the arms swing opposite each other, each by
					// up to limbSwingAmount rad. With limbSwing 0 and amount 0.4, left gets 0.4
					// and right gets -0.4.
					this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
					this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

				}
			}

			// Dividing by 57.295776, which is 180/π, turns degrees into radians.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			// legs swing in two opposite groups
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// With limbSwingAmount 0, every leg angle set here is 0, so a still entity keeps only
			// the legs' built tilts.
			this.leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg7.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

		}

	}

}
