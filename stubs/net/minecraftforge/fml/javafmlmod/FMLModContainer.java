// Stand-in for the host (Minecraft 1.16.5 / Forge 36): one Java mod: its @Mod class (found in the scan data), its mod bus and its construction.
package net.minecraftforge.fml.javafmlmod;


import org.objectweb.asm.Type;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class FMLModContainer {
	private final String modId;
	private final String className;
	private final IEventBus eventBus = new EventBus();
	private final FMLJavaModLoadingContext contextExtension = new FMLJavaModLoadingContext(this);

	public FMLModContainer(String modId, ModFileScanData scan) {
		this.modId = modId;
		Type modType = Type.getType(Mod.class);
		String found = null;
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (modType.equals(data.getAnnotationType()) && modId.equals(data.getAnnotationData().get("value")))
				found = data.getClassType().getClassName();
		}
		if (found == null)
			throw new IllegalArgumentException("No class annotated @Mod(\"" + modId + "\") in the scan data");
		this.className = found;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	public void setActive() {
		ModLoadingContext.get().setActiveContainer(this, contextExtension);
	}

	public void clearActive() {
		ModLoadingContext.get().setActiveContainer(null, null);
	}

	// Builds the @Mod class with its public no-arg constructor while this container is the active one.
	public Object constructMod() {
		setActive();
		try {
			Class<?> modClass = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
			return modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to create mod instance. ModID: " + modId + ", class " + className, e);
		} finally {
			clearActive();
		}
	}
}
