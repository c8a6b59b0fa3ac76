// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the 64x64 player-layout humanoid model, with normal or slim arms.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
	public PlayerModel(float modelSize, boolean smallArmsIn) {
		super(modelSize, 0.0F, 64, 64);
		float armWidth = smallArmsIn ? 3.0F : 4.0F;
		float armY = smallArmsIn ? 2.5F : 2.0F;
		// The 64x64 layout has its own left arm and left leg areas, so they are not mirrored copies.
		this.field_178723_h = part(40, 16, smallArmsIn ? -2.0F : -3.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, modelSize, false, -5.0F, armY);
		this.field_178724_i = part(32, 48, -1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, modelSize, false, 5.0F, armY);
		this.field_178722_k = part(16, 48, -2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize, false, 1.9F, 12.0F);
	}
}
