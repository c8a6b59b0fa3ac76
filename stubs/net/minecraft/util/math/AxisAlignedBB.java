// Stand-in for the host (Minecraft 1.16.5 / Forge 36): an immutable axis-aligned box.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

/**
 * Axis-aligned box kept as sorted min and max bounds; with no equals or hashCode, boxes here
 * compare by identity, unlike Minecraft's AxisAlignedBB, which compares the six bounds.
 */
public class AxisAlignedBB {
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public boolean func_72326_a(AxisAlignedBB other) {
		return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a && field_72338_b < other.field_72337_e
				&& field_72337_e > other.field_72338_b && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
	}

	public AxisAlignedBB func_186662_g(double value) {
		return func_72314_b(value, value, value);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_216361_a(Vector3d v) {
		double minX = field_72340_a, minY = field_72338_b, minZ = field_72339_c;
		double maxX = field_72336_d, maxY = field_72337_e, maxZ = field_72334_f;
		if (v.field_72450_a < 0)
			minX += v.field_72450_a;
		else
			maxX += v.field_72450_a;
		if (v.field_72448_b < 0)
			minY += v.field_72448_b;
		else
			maxY += v.field_72448_b;
		if (v.field_72449_c < 0)
			minZ += v.field_72449_c;
		else
			maxZ += v.field_72449_c;
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
