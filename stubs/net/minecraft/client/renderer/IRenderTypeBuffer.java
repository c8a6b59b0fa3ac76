// Stand-in for the host (Minecraft 1.16.5 / Forge 36): hands out vertex builders per render type; Impl counts what is drawn.
package net.minecraft.client.renderer;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType renderType);

	/**
	 * Stand-in buffer: each texture bound through getBuffer is looked up as assets/<namespace>/<path> on the
	 * classpath ("minecraft" is the host's own and always present); a missing one is logged and recorded. The
	 * builders it hands out count quads (4 vertices) per texture.
	 */
	class Impl implements IRenderTypeBuffer {
		private static final Logger LOGGER = LogManager.getLogger();
		private final Map<ResourceLocation, Integer> quadsByTexture = new LinkedHashMap<>();
		private final List<ResourceLocation> missingTextures = new ArrayList<>();
		private final List<ResourceLocation> missingModels = new ArrayList<>();

		public Impl() {
		}

		@Override
		public IVertexBuilder getBuffer(RenderType renderType) {
			final ResourceLocation texture = renderType.texture;
			if (quadsByTexture.putIfAbsent(texture, 0) == null && !"minecraft".equals(texture.func_110624_b())
					&& findResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null) {
				LOGGER.warn("Failed to load texture: {}", texture);
				missingTextures.add(texture);
			}
			return new IVertexBuilder() {
				private int vertices;

				@Override
				public IVertexBuilder func_225582_a_(double x, double y, double z) {
					return this;
				}

				@Override
				public void func_181675_d() {
					if (++vertices % 4 == 0)
						quadsByTexture.put(texture, quadsByTexture.get(texture) + 1);
				}
			};
		}

		/** Stand-in: quads drawn per texture bound (0 for a texture bound but not drawn with). */
		public Map<ResourceLocation, Integer> getQuadsByTexture() {
			return quadsByTexture;
		}

		/** Stand-in: textures bound that are neither the host's nor on the classpath, in the order found. */
		public List<ResourceLocation> getMissingTextures() {
			return missingTextures;
		}

		/** Stand-in: item models (ns:item/path) the item renderer could not find. */
		public List<ResourceLocation> getMissingModels() {
			return missingModels;
		}

		void addMissingModel(ResourceLocation model) {
			if (!missingModels.contains(model))
				missingModels.add(model);
		}

		static URL findResource(String path) {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = Impl.class.getClassLoader();
			return loader.getResource(path);
		}
	}
}
