// Stand-in for the host (Minecraft 1.16.5 / Forge 36): draws the worn armor pieces with the two armor models.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>>
		extends LayerRenderer<T, M> {
	/** modelLeggings */
	private final A field_215337_a;
	/** modelArmor */
	private final A field_215338_b;

	public BipedArmorLayer(IEntityRenderer<T, M> rendererIn, A modelLeggingsIn, A modelArmorIn) {
		super(rendererIn);
		this.field_215337_a = modelLeggingsIn;
		this.field_215338_b = modelArmorIn;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
			T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.CHEST, packedLightIn, this.field_215338_b);
		this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.LEGS, packedLightIn, this.field_215337_a);
		this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.FEET, packedLightIn, this.field_215338_b);
		this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.HEAD, packedLightIn, this.field_215338_b);
	}

	private void renderArmorPart(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, T entityIn,
			EquipmentSlotType slotIn, int packedLightIn, A model) {
		ItemStack stack = entityIn.func_184582_a(slotIn);
		// Unlike the host, which draws only armor items made for this slot and takes the texture
		// from their armor material, this stub draws any non-empty stack with a texture derived
		// from its item name, and without leather dye or enchantment glint.
		if (stack.func_190926_b())
			return;
		this.func_215332_c().func_217148_a(model);
		model.func_178719_a(false);
		if (slotIn == EquipmentSlotType.HEAD) {
			model.field_78116_c.field_78806_j = true;
		} else if (slotIn == EquipmentSlotType.CHEST) {
			model.field_78115_e.field_78806_j = true;
			model.field_178723_h.field_78806_j = true;
			model.field_178724_i.field_78806_j = true;
		} else if (slotIn == EquipmentSlotType.LEGS) {
			model.field_78115_e.field_78806_j = true;
			model.field_178721_j.field_78806_j = true;
			model.field_178722_k.field_78806_j = true;
		} else {
			model.field_178721_j.field_78806_j = true;
			model.field_178722_k.field_78806_j = true;
		}
		// The material is the item name before its last '_' (netherite_helmet -> netherite).
		String path = stack.func_77973_b().getRegistryName().func_110623_a();
		String material = path.lastIndexOf('_') < 0 ? path : path.substring(0, path.lastIndexOf('_'));
		ResourceLocation texture = new ResourceLocation("minecraft", "textures/models/armor/" + material + "_layer_"
				+ (slotIn == EquipmentSlotType.LEGS ? 2 : 1) + ".png");
		model.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228640_c_(texture)), packedLightIn,
				OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
