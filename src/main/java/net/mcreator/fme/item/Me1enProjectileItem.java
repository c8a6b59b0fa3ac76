/*
 * Registers an item and a projectile entity type called "me_1en_projectile", and defines the
 * projectile class. A static arrow type is built at class load and handed to the registry by a
 * supplier in initElements. The item is built by a second supplier, and the projectile's stack
 * methods wrap that item. When the element is constructed, this projectile's renderer handler is
 * subscribed to the mod event bus.
 */
package net.mcreator.fme.item;

import net.mcreator.fme.FmeModElements;
import net.mcreator.fme.entity.renderer.Me1enProjectileRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@FmeModElements.ModElement.Tag
public class Me1enProjectileItem extends FmeModElements.ModElement {
	// Set when the item registry event builds the item.
	public static Item item;
	/**
	 * Tracking range 64 with update interval 1 and velocity updates keeps the client copy close to
	 * the server's path.
	 */
	public static EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("me_1en_projectile").setRegistryName("me_1en_projectile");

	public Me1enProjectileItem(FmeModElements instance) {
		super(instance, 31);
		FMLJavaModLoadingContext.get().getModEventBus().register(new Me1enProjectileRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// item becomes non-null only once this supplier has run; both stack methods below depend
		// on that.
		elements.items.add(() -> item = new Item(new Item.Properties()).setRegistryName("me_1en_projectile"));
		elements.entities.add(() -> arrow);
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client spawn path discards the packet and uses the static type.
			this(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(item);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(item);
		}
	}
}
