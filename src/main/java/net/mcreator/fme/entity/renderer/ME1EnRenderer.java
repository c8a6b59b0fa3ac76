/*
 * Registers the client-side renderer for ME1EnEntity.entity and defines the model and the glowing
 * overlay it draws. When ModelRegistryEvent fires, registerModels gives the rendering registry a
 * factory. The factory builds a MobRenderer around a new Modelblaster, attaches a GlowingLayer to
 * it and reports the blaster texture for every entity. Modelblaster builds its part tree once, in
 * its constructor. On each frame func_225597_a_ turns only the root part from the head yaw and
 * pitch, and func_225598_a_ draws the tree through that root. GlowingLayer then draws the same
 * model again with the overlay texture at full-bright light.
 */
package net.mcreator.fme.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fme.entity.ME1EnEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ME1EnRenderer {
	/**
	 * registerModels is only called once an instance of this class is registered on an event bus
	 * that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda builds a new anonymous MobRenderer with its own
			// Modelblaster, so the part angles set in func_225597_a_ belong to that renderer
			// alone.
			RenderingRegistry.registerEntityRenderingHandler(ME1EnEntity.entity,
					renderManager -> new MobRenderer(
							renderManager, new Modelblaster(), 0.5f) {
						{
							// The instance initializer runs after the MobRenderer constructor has
							// finished, so the renderer is fully set up when GlowingLayer takes it
							// as its parent.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						// The entity argument is ignored, so every entity drawn by this renderer
						// gets the same texture.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("fme:textures/entities/blaster.png");
						}
					});
		}
	}

	/**
	 * The layer is generic so it fits the raw MobRenderer above. It keeps no state of its own:
	 * each draw goes through the renderer handed to its constructor.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The overlay texture gets its own buffer from RenderType.func_228652_i_, separate
			// from the base texture named in func_110775_a. The colour arguments of 1.0 below
			// leave it untinted, and packedLightIn and the pose arguments go unused.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("fme:textures/entities/blasteroverlay.png")));
			// full-bright light value so the overlay glows regardless of surroundings
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f,
					1.0f, 1.0f);
		}
	}

	/**
	 * Parts come in left and right twins that mirror across x = 0: each twin has negated x offsets
	 * and negated angles.
	 */
	public static class Modelblaster extends EntityModel<Entity> {
		private final ModelRenderer whole;
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer head;
		private final ModelRenderer wholeArm;
		private final ModelRenderer leftUnderArm;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer rightUnderArm;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer leftTopArm;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer rightTopArm;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;

		public Modelblaster() {
			// Set before any ModelRenderer is made from this model, so that each part is built on
			// the 64 by 64 texture grid that offsets such as (28, 38) index into.
			field_78090_t = 64;
			field_78089_u = 64;

			whole = new ModelRenderer(this);
			// whole is the root. It sits 24 units down and holds body, and every other part hangs
			// below body, so turning whole turns the entire model.
			whole.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			whole.func_78792_a(body);
			// Upper body box: x from -5 to 5, y from -13 to -5, z from -2 to 2, not grown.
			body.func_78784_a(28, 38).func_228303_a_(-5.0F, -13.0F, -2.0F, 10.0F, 8.0F, 4.0F, 0.0F, false);
			// This box starts at y -5.2; grown by -0.2, its top meets the upper box's bottom edge at
			// -13 + 8 = -5.
			body.func_78784_a(0, 40).func_228303_a_(-4.0F, -5.2F, -2.0F, 8.0F, 6.0F, 4.0F, -0.2F, false);

			// cube_r1 to cube_r6 share the pivot (0, 4.2595, 0) and tilt only about z. cube_r1
			// covers x 2.7389 to 4.7389 at -0.1745 rad (about -10 degrees). Its twin cube_r4
			// covers -4.7389 to -2.7389 at +0.1745.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 4.2595F, 0.0F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1745F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(2.7389F, -0.9814F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			// cube_r2 and cube_r5 are the thin 1 by 3 by 1 pair, tilted at plus and minus 0.0873
			// rad, about 5 degrees.
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 4.2595F, 0.0F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.0873F);
			cube_r2.func_78784_a(32, 22).func_228303_a_(3.5005F, 0.9082F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			// cube_r3 and cube_r6 are the 3-unit cube pair, tilted at minus and plus 0.3927 rad,
			// 22.5 degrees.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 4.2595F, 0.0F);
			body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3927F);
			cube_r3.func_78784_a(24, 0).func_228303_a_(2.286F, -2.9059F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 4.2595F, 0.0F);
			body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.1745F);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-4.7389F, -0.9814F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 4.2595F, 0.0F);
			body.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.0873F);
			cube_r5.func_78784_a(32, 22).func_228303_a_(-4.5005F, 0.9082F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 4.2595F, 0.0F);
			body.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 0.3927F);
			cube_r6.func_78784_a(24, 0).func_228303_a_(-5.286F, -2.9059F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// The head pivot at y -13 is the top face of the upper body box, so the head boxes are
			// placed relative to the shoulders.
			head.func_78793_a(0.0F, -13.0F, 0.0F);
			body.func_78792_a(head);
			// Grown by -1, this 8-unit box shrinks to x -3 to 3 and y -6 to 0, which lies inside
			// the next box.
			head.func_78784_a(32, 22).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 8.0F, 8.0F, -1.0F, false);
			// Grown by -0.5, this box spans x -3.5 to 3.5 and y -8.5 to 0.5 from the head pivot,
			// so it encloses the smaller box.
			head.func_78784_a(32, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 10.0F, 8.0F, -0.5F, false);

			// wholeArm groups the four arm assemblies at the body origin. Nothing in this class
			// rotates it after construction, so the arms move only with whole.
			wholeArm = new ModelRenderer(this);
			wholeArm.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(wholeArm);

			// left under ARM
			leftUnderArm = new ModelRenderer(this);
			leftUnderArm.func_78793_a(1.0F, -7.0F, 1.5F);
			wholeArm.func_78792_a(leftUnderArm);

			cube_r7 = new ModelRenderer(this);
			// The offsets put this 8-wide column at x 1 + 10 - 3 = 8 to 16 in body space. cube_r9
			// lands at -1 + 12 - 27 = -16 to -8, its mirror.
			cube_r7.func_78793_a(10.0F, 0.0F, -5.0F);
			leftUnderArm.func_78792_a(cube_r7);
			// 1.5708 rad is 90 degrees about x, which lays the 32-long box along z.
			setRotationAngle(cube_r7, 1.5708F, 0.0F, 0.0F);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-3.0F, -12.0F, -15.0F, 8.0F, 32.0F, 8.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-1.0F, -1.0F, -2.0F);
			leftUnderArm.func_78792_a(cube_r8);
			// The 20-long rod is turned by pi, pi/4 and -3pi/4. cube_r10 negates all three angles
			// and uses the box range -1 to 19 instead of -19 to 1, so the two rods mirror each
			// other.
			setRotationAngle(cube_r8, 3.1416F, 0.7854F, -2.3562F);
			cube_r8.func_78784_a(0, 50).func_228303_a_(-19.0F, -1.0F, -1.0F, 20.0F, 2.0F, 2.0F, 0.0F, false);

			// right under ARM
			rightUnderArm = new ModelRenderer(this);
			rightUnderArm.func_78793_a(-1.0F, -7.0F, 2.5F);
			wholeArm.func_78792_a(rightUnderArm);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(12.0F, 2.0F, -6.0F);
			rightUnderArm.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 1.5708F, 0.0F, 0.0F);
			cube_r9.func_78784_a(0, 0).func_228303_a_(-27.0F, -12.0F, -13.0F, 8.0F, 32.0F, 8.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(1.0F, -1.0F, -3.0F);
			rightUnderArm.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -3.1416F, -0.7854F, 2.3562F);
			cube_r10.func_78784_a(0, 50).func_228303_a_(-1.0F, -1.0F, -1.0F, 20.0F, 2.0F, 2.0F, 0.0F, false);

			// left top ARM
			leftTopArm = new ModelRenderer(this);
			leftTopArm.func_78793_a(1.0F, -9.0F, 2.5F);
			wholeArm.func_78792_a(leftTopArm);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-1.0F, 1.0F, -3.0F);
			leftTopArm.func_78792_a(cube_r11);
			// The top rods turn only about y and z, by pi/4. These angles are negated between
			// cube_r11 and cube_r13, and their boxes run -1 to 19 and -19 to 1.
			setRotationAngle(cube_r11, 0.0F, -0.7854F, -0.7854F);
			cube_r11.func_78784_a(0, 50).func_228303_a_(-1.0F, -1.0F, -1.0F, 20.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(10.0F, 4.0F, -6.0F);
			leftTopArm.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 1.5708F, 0.0F, 0.0F);
			// The z range 11 to 19, instead of cube_r7's -15 to -7, puts this column on the other
			// side of its pivot once the 90-degree turn about x applies. In x it spans 1 + 10 - 3
			// = 8 to 16, like cube_r7.
			cube_r12.func_78784_a(0, 0).func_228303_a_(-3.0F, -12.0F, 11.0F, 8.0F, 32.0F, 8.0F, 0.0F, false);

			// right top ARM
			rightTopArm = new ModelRenderer(this);
			rightTopArm.func_78793_a(-1.0F, -9.0F, 2.5F);
			wholeArm.func_78792_a(rightTopArm);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(1.0F, 1.0F, -3.0F);
			rightTopArm.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, 0.7854F, 0.7854F);
			cube_r13.func_78784_a(0, 50).func_228303_a_(-19.0F, -1.0F, -1.0F, 20.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(12.0F, 4.0F, -6.0F);
			rightTopArm.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 1.5708F, 0.0F, 0.0F);
			cube_r14.func_78784_a(0, 0).func_228303_a_(-27.0F, -12.0F, 11.0F, 8.0F, 32.0F, 8.0F, 0.0F, false);
		}

		/**
		 * Only the root is passed the draw call. The colour arguments pass straight through, which
		 * lets GlowingLayer reuse the geometry with its own values.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			whole.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes radians straight into the part's x, y and z angle fields. It is called only while
		 * the constructor builds the model.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {

			// degrees to radians
			this.whole.field_78796_g = netHeadYaw / 57.295776F;
			this.whole.field_78795_f = headPitch / 57.295776F;
		}

	}
}
