// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the loaded mod files, by mod id.
package net.minecraftforge.fml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

/**
 * Filled only by addModFile calls; a repeated mod id keeps the last file added.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> fileById = new ConcurrentHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void addModFile(ModFile file) {
		for (String modId : file.getModIds())
			fileById.put(modId, file.getModFileInfo());
	}

	public ModFileInfo getModFileById(String modId) {
		return fileById.get(modId);
	}
}
