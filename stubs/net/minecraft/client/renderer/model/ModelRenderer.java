// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a model part (boxes and child parts) drawn through the matrix stack.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
	private final float field_78801_a;
	private final float field_78799_b;
	private int field_78803_o;
	private int field_78813_p;
	/** rotationPointX/Y/Z */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** rotateAngleX/Y/Z, radians */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** showModel */
	public boolean field_78806_j = true;
	private final List<Box> field_78804_l = new ArrayList<>();
	private final List<ModelRenderer> field_78805_m = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.field_78801_a = (float) model.field_78090_t;
		this.field_78799_b = (float) model.field_78089_u;
	}

	/** setRotationPoint */
	public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
		this.field_78800_c = rotationPointXIn;
		this.field_78797_d = rotationPointYIn;
		this.field_78798_e = rotationPointZIn;
	}

	/** setTextureOffset */
	public ModelRenderer func_78784_a(int x, int y) {
		this.field_78803_o = x;
		this.field_78813_p = y;
		return this;
	}

	/** addBox */
	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta,
			boolean mirrorIn) {
		this.field_78804_l.add(new Box(this.field_78803_o, this.field_78813_p, x, y, z, width, height, depth, delta, mirrorIn));
	}

	/** addChild */
	public void func_78792_a(ModelRenderer renderer) {
		this.field_78805_m.add(renderer);
	}

	/** render with colour 1,1,1,1 */
	public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn) {
		this.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** render: this part's boxes, then its children, under its pivot and angles; nothing when !showModel. */
	public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
			float red, float green, float blue, float alpha) {
		if (!this.field_78806_j || (this.field_78804_l.isEmpty() && this.field_78805_m.isEmpty()))
			return;
		matrixStackIn.func_227860_a_();
		this.func_228307_a_(matrixStackIn);
		float[] m = matrixStackIn.getMatrix();
		for (Box box : this.field_78804_l)
			box.draw(m, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha, field_78801_a, field_78799_b);
		for (ModelRenderer child : this.field_78805_m)
			child.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		matrixStackIn.func_227865_b_();
	}

	/** translateRotate: moves to the pivot (in blocks, 1/16 of model units) and turns by Z, Y, X. */
	public void func_228307_a_(MatrixStack matrixStackIn) {
		matrixStackIn.func_227861_a_(this.field_78800_c / 16.0F, this.field_78797_d / 16.0F, this.field_78798_e / 16.0F);
		if (this.field_78808_h != 0.0F)
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(this.field_78808_h)));
		if (this.field_78796_g != 0.0F)
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(this.field_78796_g)));
		if (this.field_78795_f != 0.0F)
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(this.field_78795_f)));
	}

	/** A cuboid: corners grown by delta, and the usual box unwrap of the texture from its offset. */
	private static class Box {
		private final float x1, y1, z1, x2, y2, z2;
		private final float u, v, w, h, d;

		Box(int texU, int texV, float x, float y, float z, float width, float height, float depth, float delta,
				boolean mirror) {
			float ax = x - delta, bx = x + width + delta;
			// Unlike the host, which for a mirrored box also reverses each face's corner order and
			// flips its X normal, this stub only swaps the X corners.
			this.x1 = mirror ? bx : ax;
			this.x2 = mirror ? ax : bx;
			this.y1 = y - delta;
			this.y2 = y + height + delta;
			this.z1 = z - delta;
			this.z2 = z + depth + delta;
			this.u = texU;
			this.v = texV;
			this.w = width;
			this.h = height;
			this.d = depth;
		}

		void draw(float[] m, IVertexBuilder b, int light, int overlay, float r, float g, float bl, float a, float texW,
				float texH) {
			// down, up, west, north, east, south: 4 corners each, with the face's rectangle on the texture
			face(m, b, light, overlay, r, g, bl, a, texW, texH, 0, -1, 0, u + d, v, u + d + w, v + d,
					x2, y1, z2, x1, y1, z2, x1, y1, z1, x2, y1, z1);
			face(m, b, light, overlay, r, g, bl, a, texW, texH, 0, 1, 0, u + d + w, v + d, u + d + w + w, v,
					x2, y2, z1, x1, y2, z1, x1, y2, z2, x2, y2, z2);
			face(m, b, light, overlay, r, g, bl, a, texW, texH, -1, 0, 0, u, v + d, u + d, v + d + h,
					x1, y1, z1, x1, y1, z2, x1, y2, z2, x1, y2, z1);
			face(m, b, light, overlay, r, g, bl, a, texW, texH, 0, 0, -1, u + d, v + d, u + d + w, v + d + h,
					x2, y1, z1, x1, y1, z1, x1, y2, z1, x2, y2, z1);
			face(m, b, light, overlay, r, g, bl, a, texW, texH, 1, 0, 0, u + d + w, v + d, u + d + w + d, v + d + h,
					x2, y1, z2, x2, y1, z1, x2, y2, z1, x2, y2, z2);
			face(m, b, light, overlay, r, g, bl, a, texW, texH, 0, 0, 1, u + d + w + d, v + d, u + d + w + d + w,
					v + d + h, x1, y1, z2, x2, y1, z2, x2, y2, z2, x1, y2, z2);
		}

		private static void face(float[] m, IVertexBuilder b, int light, int overlay, float r, float g, float bl, float a,
				float texW, float texH, float nx, float ny, float nz, float u1, float v1, float u2, float v2, float... p) {
			float[] us = { u2, u1, u1, u2 };
			float[] vs = { v1, v1, v2, v2 };
			for (int i = 0; i < 4; i++) {
				float x = p[i * 3] / 16.0F, y = p[i * 3 + 1] / 16.0F, z = p[i * 3 + 2] / 16.0F;
				// Unlike the host, which turns each face normal by the stack's normal matrix, this
				// stub passes the box-space normal unchanged.
				b.func_225588_a_(m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7],
						m[8] * x + m[9] * y + m[10] * z + m[11], r, g, bl, a, us[i] / texW, vs[i] / texH, overlay, light,
						nx, ny, nz);
			}
		}
	}
}
