// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a model posed from an entity before it is drawn.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	/** swingProgress, 0..1, set by the renderer from the entity's attack swing */
	public float field_217112_c;

	protected EntityModel() {
	}

	/** setRotationAngles */
	public abstract void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch);
}
