// Stand-in for the host (Minecraft 1.16.5 / Forge 36): an entity with position, motion, rotation, a box sized by its type, flags and plain movement.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	protected final Random field_70146_Z = new Random();
	private static int nextEntityID;
	private final EntityType<?> type;
	private final int entityId = nextEntityID++;
	public World field_70170_p;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private AxisAlignedBB boundingBox;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public int field_70173_aa;
	public boolean field_70122_E;
	public float field_70143_R;
	public boolean field_70128_L;
	public int field_70172_ad;
	private boolean sprinting;
	private boolean sneaking;
	private boolean silent;
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public float func_213311_cf() {
		return type.func_220333_h();
	}

	public float func_213302_cg() {
		return type.func_220334_j();
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	public double func_226280_cw_() {
		return posY + func_70047_e();
	}

	/**
	 * Ignores partialTicks and returns the current eye position, unlike Minecraft, which
	 * interpolates from the previous tick's position.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(posX, func_226280_cw_(), posZ);
	}

	/**
	 * Ignores partialTicks and uses the current yaw and pitch, where Minecraft interpolates them
	 * from the previous tick.
	 */
	public Vector3d func_70676_i(float partialTicks) {
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw);
		float sinYaw = MathHelper.func_76126_a(yaw);
		float cosPitch = MathHelper.func_76134_b(pitch);
		return new Vector3d(sinYaw * cosPitch, -MathHelper.func_76126_a(pitch), cosYaw * cosPitch);
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		float w = func_213311_cf() / 2.0F;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + func_213302_cg(), z + w);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		field_70126_B = yaw;
		field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_181013_g(float offset) {
	}

	public void func_70034_d(float rotation) {
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** Plays a sound at the entity for everyone around, unless it is silent. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// The category is always HOSTILE and the sound is placed at the block position, unlike
		// Minecraft, which uses the entity's own category and exact coordinates.
		if (!silent)
			field_70170_p.func_184133_a(null, func_233580_cy_(), sound, SoundCategory.HOSTILE, volume, pitch);
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		// Removes the entity outright, where Minecraft's LivingEntity instead takes void damage
		// until it dies.
		if (posY < -64.0D)
			func_70106_y();
	}

	/**
	 * Moves by the given offset, axis by axis, stopping on solid blocks: landing ends a fall and
	 * hands the fall distance to onLivingFall, as the host does.
	 */
	public void move(Vector3d offset) {
		// Each axis tests only the single block at the feet point, not the whole box as in
		// Minecraft, so a block at head height never stops the entity and there is no step-up.
		double x = posX + offset.field_72450_a;
		if (isSolidAt(x, posY, posZ))
			x = posX;
		double z = posZ + offset.field_72449_c;
		if (isSolidAt(x, posY, z))
			z = posZ;
		double y = posY + offset.field_72448_b;
		boolean landed = false;
		if (offset.field_72448_b < 0) {
			for (int by = MathHelper.func_76128_c(posY) - (posY == Math.floor(posY) ? 1 : 0); by >= MathHelper.func_76128_c(y); by--) {
				if (isSolidAt(x, by, z)) {
					y = by + 1;
					landed = true;
					break;
				}
			}
		}
		func_70107_b(x, y, z);
		if (landed) {
			motion = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c);
			field_70122_E = true;
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0;
		} else {
			field_70122_E = offset.field_72448_b == 0 && isSolidAt(x, y - 0.01, z);
			if (offset.field_72448_b < 0)
				field_70143_R -= offset.field_72448_b;
		}
	}

	private boolean isSolidAt(double x, double y, double z) {
		return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_200132_m();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + type.getRegistryName() + "'/" + entityId + String.format(", x=%.2f, y=%.2f, z=%.2f]", posX, posY, posZ);
	}
}
