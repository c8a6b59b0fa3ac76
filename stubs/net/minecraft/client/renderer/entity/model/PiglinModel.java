// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the piglin model, a player-layout model with a wide head, snout and ears.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class PiglinModel<T extends MobEntity> extends PlayerModel<T> {
	public final ModelRenderer field_239115_a_;
	public final ModelRenderer field_239116_b_;

	public PiglinModel(float modelSize, int textureWidthIn, int textureHeightIn) {
		super(modelSize, false);
		this.field_78090_t = textureWidthIn;
		this.field_78089_u = textureHeightIn;
		this.field_78116_c = new ModelRenderer(this);
		this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78116_c.func_78784_a(0, 0).func_228303_a_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, modelSize, false);
		this.field_78116_c.func_78784_a(31, 1).func_228303_a_(-2.0F, -4.0F, -5.0F, 4.0F, 4.0F, 1.0F, modelSize, false);
		this.field_78116_c.func_78784_a(2, 4).func_228303_a_(2.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, modelSize, false);
		this.field_78116_c.func_78784_a(2, 0).func_228303_a_(-3.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, modelSize, false);
		this.field_239115_a_ = new ModelRenderer(this);
		this.field_239115_a_.func_78793_a(4.5F, -6.0F, 0.0F);
		this.field_239115_a_.func_78784_a(51, 6).func_228303_a_(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, modelSize, false);
		this.field_78116_c.func_78792_a(this.field_239115_a_);
		this.field_239116_b_ = new ModelRenderer(this);
		this.field_239116_b_.func_78793_a(-4.5F, -6.0F, 0.0F);
		this.field_239116_b_.func_78784_a(39, 6).func_228303_a_(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, modelSize, false);
		this.field_78116_c.func_78792_a(this.field_239116_b_);
	}

	/** setRotationAngles: the biped walk, and the ears flap with time and walk speed. */
	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Unlike the host, which then sets piglin arm poses such as attacking, crossbow aiming and
		// admiring an item, and raised arms for zombified piglins, this stub keeps only the biped
		// walk and the ear flap.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		float flap = ageInTicks * 0.1F + limbSwing * 0.5F;
		float amount = 0.08F + limbSwingAmount * 0.4F;
		this.field_239115_a_.field_78808_h = -(float) Math.PI / 6F - MathHelper.func_76134_b(flap * 1.2F) * amount;
		this.field_239116_b_.field_78808_h = (float) Math.PI / 6F + MathHelper.func_76134_b(flap) * amount;
	}
}
