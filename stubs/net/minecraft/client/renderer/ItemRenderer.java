// Stand-in for the host (Minecraft 1.16.5 / Forge 36): draws an item as one quad with its model's layer0 texture.
package net.minecraft.client.renderer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
	private static final Logger LOGGER = LogManager.getLogger();

	/** Stand-in constructor (the host builds it from the texture and model managers). */
	public ItemRenderer() {
	}

	/**
	 * renderItem: resolves assets/<ns>/models/item/<path>.json of the stack's item; a model in the "minecraft"
	 * namespace (or a minecraft parent) is the host's own, drawn with minecraft:textures/<model path>.png. A model
	 * that cannot be found is logged and recorded by an IRenderTypeBuffer.Impl, and nothing is drawn.
	 */
	public void func_229110_a_(ItemStack itemStackIn, ItemCameraTransforms.TransformType transformTypeIn,
			int combinedLightIn, int combinedOverlayIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn) {
		if (itemStackIn.func_190926_b())
			return;
		ResourceLocation name = itemStackIn.func_77973_b().getRegistryName();
		ResourceLocation texture = findTexture(new ResourceLocation(name.func_110624_b(), "item/" + name.func_110623_a()),
				bufferIn);
		if (texture == null)
			return;
		IVertexBuilder builder = bufferIn.getBuffer(RenderType.func_228638_b_(texture));
		float[] m = matrixStackIn.getMatrix();
		float[][] corners = { { -0.5F, -0.5F, 0, 1 }, { 0.5F, -0.5F, 1, 1 }, { 0.5F, 0.5F, 1, 0 }, { -0.5F, 0.5F, 0, 0 } };
		for (float[] c : corners) {
			builder.func_225588_a_(m[0] * c[0] + m[1] * c[1] + m[3], m[4] * c[0] + m[5] * c[1] + m[7],
					m[8] * c[0] + m[9] * c[1] + m[11], 1, 1, 1, 1, c[2], c[3], combinedOverlayIn, combinedLightIn, 0, 0, 1);
		}
	}

	private ResourceLocation findTexture(ResourceLocation model, IRenderTypeBuffer bufferIn) {
		if ("minecraft".equals(model.func_110624_b()))
			return new ResourceLocation("minecraft", "textures/" + model.func_110623_a() + ".png");
		String path = "assets/" + model.func_110624_b() + "/models/" + model.func_110623_a() + ".json";
		URL url = IRenderTypeBuffer.Impl.findResource(path);
		if (url == null) {
			LOGGER.warn("Unable to load model: '{}' ({} not found)", model, path);
			if (bufferIn instanceof IRenderTypeBuffer.Impl)
				((IRenderTypeBuffer.Impl) bufferIn).addMissingModel(model);
			return null;
		}
		JsonObject json;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			json = JsonParser.parseReader(reader).getAsJsonObject();
		} catch (Exception e) {
			LOGGER.warn("Unable to load model: '{}'", model, e);
			if (bufferIn instanceof IRenderTypeBuffer.Impl)
				((IRenderTypeBuffer.Impl) bufferIn).addMissingModel(model);
			return null;
		}
		if (json.has("textures") && json.getAsJsonObject("textures").has("layer0")) {
			ResourceLocation layer0 = new ResourceLocation(json.getAsJsonObject("textures").get("layer0").getAsString());
			return new ResourceLocation(layer0.func_110624_b(), "textures/" + layer0.func_110623_a() + ".png");
		}
		if (json.has("parent"))
			return findTexture(new ResourceLocation(json.get("parent").getAsString()), bufferIn);
		return null;
	}
}
