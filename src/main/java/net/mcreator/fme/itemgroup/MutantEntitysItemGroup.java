package net.mcreator.fme.itemgroup;

import net.mcreator.fme.FmeModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@FmeModElements.ModElement.Tag
public class MutantEntitysItemGroup extends FmeModElements.ModElement {
	public static ItemGroup tab;

	public MutantEntitysItemGroup(FmeModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmutant_entitys") {
			// The icon is asked for only once items are registered, so the egg is found by its
			// registry name.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fme:me_2_en_spawn_egg")));
			}
		};
	}
}
