// Stand-in for the host (Minecraft 1.16.5 / Forge 36): entity type tags, read from data/<ns>/tags/entity_types/<path>.json on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public final class EntityTypeTags {
	private static final Map<ResourceLocation, ITag<EntityType<?>>> TAGS = new ConcurrentHashMap<>();
	private static final ITagCollection<EntityType<?>> COLLECTION = id -> TAGS.computeIfAbsent(id, EntityTypeTags::load);

	private EntityTypeTags() {
	}

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return COLLECTION;
	}

	private static ITag<EntityType<?>> load(ResourceLocation id) {
		Set<ResourceLocation> values = new HashSet<>();
		String name = "data/" + id.func_110624_b() + "/tags/entity_types/" + id.func_110623_a() + ".json";
		try {
			Enumeration<URL> resources = Thread.currentThread().getContextClassLoader().getResources(name);
			while (resources.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(resources.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					// Entries starting with # are kept as plain ids here, not expanded into that
					// tag's members as Minecraft does, and a replace field is ignored.
					if (json.has("values"))
						for (JsonElement value : json.getAsJsonArray("values"))
							values.add(new ResourceLocation(value.getAsString()));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read tag " + id + " from " + name, e);
		}
		return type -> type != null && values.contains(type.getRegistryName());
	}
}
