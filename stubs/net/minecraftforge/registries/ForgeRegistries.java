// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the game registries the mod uses, holding the host's own entries.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings("unchecked")
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>((Class<EntityType<?>>) (Class<?>) EntityType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);

	static {
		// The host's own sounds (the ones the mod plays).
		String[] sounds = {"entity.generic.explode", "entity.enderman.ambient", "entity.enderman.hurt", "entity.enderman.death",
				"entity.enderman.teleport", "entity.ravager.ambient", "entity.ravager.hurt", "entity.ravager.death",
				"entity.zombified_piglin.angry", "entity.zombified_piglin.hurt", "entity.zombified_piglin.death", "block.fire.extinguish",
				"item.trident.throw", "entity.player.attack.crit"};
		for (String sound : sounds) {
			ResourceLocation id = new ResourceLocation("minecraft", sound);
			SOUND_EVENTS.register(new SoundEvent(id).setRegistryName(id));
		}
		// Loading Items registers the vanilla items in ITEMS.
		try {
			Class.forName(Items.class.getName(), true, Items.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
