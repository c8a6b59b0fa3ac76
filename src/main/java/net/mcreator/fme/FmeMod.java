/*
 * Entry point of mod fme. Its constructor builds FmeModElements, whose elements fill the items,
 * entities and sounds collections, and then subscribes this object to the mod bus. The three
 * registry handlers drain those collections as each registry event arrives, and common setup is
 * forwarded to every element. Building the elements in the constructor ensures they are in place
 * before any event.
 */
package net.mcreator.fme;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("fme")
public class FmeMod {
	public static final Logger LOGGER = LogManager.getLogger(FmeMod.class);
	public FmeModElements elements;

	public FmeMod() {
		elements = new FmeModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The spawn-egg suppliers shown build a new item on each get, so the items are created
		// here, in element sortid order.
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		for (Supplier<EntityType<?>> entity : elements.entities)
			event.getRegistry().register(entity.get());
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (SoundEvent sound : elements.sounds.values())
			event.getRegistry().register(sound);
	}
}
