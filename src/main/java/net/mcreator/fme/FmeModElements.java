/*
 * Collects the mod's elements and what they contribute. The constructor first fills the sound map,
 * then finds every class tagged @ModElement.Tag in the fme mod file. It builds each with this
 * object, sorts them by sortid and calls initElements on each. Those calls add entity and item
 * suppliers to the public lists that FmeMod later registers.
 */
package net.mcreator.fme;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class FmeModElements {
	private final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();

	public FmeModElements() {
		addSound("me1enshoot");
		addSound("me2enshoot");
		addSound("me2enidle");
		addSound("me2enhurt");
		addSound("me2endeath");
		// Every class marked @ModElement.Tag in this mod's file is an element, built with its
		// (FmeModElements) constructor.
		Type tag = Type.getType(ModElement.Tag.class);
		for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("fme").getFile().getScanResult().getAnnotations()) {
			if (!tag.equals(annotationData.getAnnotationType()))
				continue;
			String className = annotationData.getClassType().getClassName();
			try {
				// Each tagged class needs a public constructor taking FmeModElements. Any
				// reflective failure stops loading, with the class name in the message.
				elements.add((ModElement) Class.forName(className).getConstructor(FmeModElements.class).newInstance(this));
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to construct mod element " + className, e);
			}
		}
		// Collections.sort is stable, so equal sortids keep scan order. The entities shown use 10,
		// 20 and 30, which puts me_1, me_2 and me_1_en in that order in the lists.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	private void addSound(String name) {
		ResourceLocation id = new ResourceLocation("fme", name);
		// The id doubles as the registry name. A repeated name would replace the earlier event
		// while keeping its place in the map.
		sounds.put(id, new SoundEvent(id).setRegistryName(id));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FmeModElements elements;
		protected final int sortid;

		public ModElement(FmeModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow that subtracting far-apart sortids could cause.
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
