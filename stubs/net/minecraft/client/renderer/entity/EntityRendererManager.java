// Stand-in for the host (Minecraft 1.16.5 / Forge 36): holds the renderer of each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();

	/** Stand-in constructor: starts with no renderers (the host registers the vanilla ones here). */
	public EntityRendererManager() {
	}

	/** Stand-in: sets the renderer of an entity type (RenderingRegistry.loadEntityRenderers fills it so). */
	public void register(EntityType<?> type, EntityRenderer<?> renderer) {
		this.field_78729_o.put(type, renderer);
	}

	/** getRenderer: the renderer of the entity's type, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
		return (EntityRenderer<? super T>) this.field_78729_o.get(entityIn.func_200600_R());
	}
}
