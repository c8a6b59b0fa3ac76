// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a stack of 4x4 float pose matrices (row-major, column vectors).
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.addLast(new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 });
	}

	/** push */
	public void func_227860_a_() {
		stack.addLast(stack.getLast().clone());
	}

	/** pop */
	public void func_227865_b_() {
		stack.removeLast();
	}

	/** translate: pose = pose * T */
	public void func_227861_a_(double x, double y, double z) {
		float[] m = stack.getLast();
		for (int i = 0; i < 4; i++)
			m[i * 4 + 3] += m[i * 4] * (float) x + m[i * 4 + 1] * (float) y + m[i * 4 + 2] * (float) z;
	}

	/** scale: pose = pose * S */
	public void func_227862_a_(float x, float y, float z) {
		float[] m = stack.getLast();
		for (int i = 0; i < 4; i++) {
			m[i * 4] *= x;
			m[i * 4 + 1] *= y;
			m[i * 4 + 2] *= z;
		}
	}

	/** rotate: pose = pose * R(q) */
	public void func_227863_a_(Quaternion q) {
		float x = q.func_195889_a(), y = q.func_195891_b(), z = q.func_195893_c(), w = q.func_195894_d();
		float[] r = { 1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 2 * (x * y + z * w),
				1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 2 * (x * z - y * w), 2 * (y * z + x * w),
				1 - 2 * (x * x + y * y) };
		float[] m = stack.getLast();
		for (int i = 0; i < 4; i++) {
			float a = m[i * 4], b = m[i * 4 + 1], c = m[i * 4 + 2];
			for (int j = 0; j < 3; j++)
				m[i * 4 + j] = a * r[j] + b * r[3 + j] + c * r[6 + j];
		}
	}

	/** Stand-in: a copy of the current pose matrix, row-major (the host hands out getLast().getMatrix()). */
	public float[] getMatrix() {
		return stack.getLast().clone();
	}
}
