/*
 * Checks that every entity type registered under the fme namespace draws with its expected
 * textures, with no missing texture or item model. It also checks that several mob models change
 * their part angles when the mob's state changes. Renderers are loaded once into one shared
 * manager before any test. draw renders an entity through that manager and returns the quad count
 * for each texture. pose reads the model's part angles by reflection after a draw, and
 * assertPoseFollows compares the angles before and after a state change.
 */
package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** Every registered renderer draws its model or sprite with its textures, and the models follow the mob's state. */
class RenderingTest extends ModTest {
	static final EntityRendererManager MANAGER = new EntityRendererManager();

	@BeforeAll
	static void loadRenderers() {
		RenderingRegistry.loadEntityRenderers(MANAGER);
	}

	private Map<ResourceLocation, Integer> draw(Entity entity) {
		IRenderTypeBuffer.Impl buffer = RunMod.render(MANAGER, entity);
		// Fails on any texture or item model that could not be found, naming the entity.
		assertTrue(buffer.getMissingTextures().isEmpty() && buffer.getMissingModels().isEmpty(), entity.toString());
		return buffer.getQuadsByTexture();
	}

	@Test
	void everyRegisteredTypeDrawsWithItsTextures() {
		Map<String, String[]> expected = new HashMap<>();
		expected.put("me_1_en", new String[] { "entities/blaster.png", "entities/blasteroverlay.png" });
		expected.put("me_1", new String[] { "entities/tridenttyrant.png" });
		expected.put("me_2", new String[] { "entities/angryangler.png" });
		expected.put("me_1_illagel", new String[] { "entities/manhunter.png" });
		expected.put("me_1_illagel_bolt", new String[] { "entities/manhunter.png" });
		expected.put("me_2_illagel", new String[] { "entities/butcher.png" });
		expected.put("me_1_ne", new String[] { "entities/mutantzombifiedpiglin.png" });
		expected.put("mz_pservant", new String[] { "entities/mzpservant.png" });
		expected.put("me_2_en", new String[] { "entities/snarer.png", "entities/snareroverlay.png" });
		expected.put("me_3_en", new String[] { "entities/watcher.png", "entities/watcheroverlay.png" });
		expected.put("trident_projectile_2", new String[] { "entities/trident.png" });
		int drawn = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Only the mod's own types are drawn; all others are skipped.
			if (!type.getRegistryName().func_110624_b().equals("fme"))
				continue;
			String name = type.getRegistryName().func_110623_a();
			Map<ResourceLocation, Integer> quads = draw(type.func_200721_a(world));
			// A type with no entry is expected to draw as an item sprite, so a type named x needs
			// fme:textures/items/x.png.
			String[] textures = expected.getOrDefault(name, new String[] { "items/" + name + ".png" });
			for (String texture : textures)
				assertTrue(quads.getOrDefault(new ResourceLocation("fme", "textures/" + texture), 0) > 0, name + " " + texture + " in " + quads);
			drawn++;
		}
		// 20 fme types must be drawn, 11 of them with textures listed above, so adding or removing
		// a type changes this count.
		assertEquals(20, drawn);
	}

	/** The rotation angles of every part of the mob's model after drawing it. */
	private List<Float> pose(LivingEntity mob) {
		// The draw sets the model's angles, so they are read after it and copied as floats, which
		// later draws of the same renderer's model cannot change.
		draw(mob);
		Object model = ((LivingRenderer<?, ?>) MANAGER.func_78713_a(mob)).func_217764_d();
		List<Float> angles = new ArrayList<>();
		try {
			// Only fields of type ModelRenderer count, with three rotation angles from each.
			for (Field field : model.getClass().getDeclaredFields()) {
				if (field.getType() != ModelRenderer.class)
					continue;
				field.setAccessible(true);
				ModelRenderer part = (ModelRenderer) field.get(model);
				angles.add(part.field_78795_f);
				angles.add(part.field_78796_g);
				angles.add(part.field_78808_h);
			}
		} catch (IllegalAccessException e) {
			// Turns a reflection failure into a test failure.
			throw new AssertionError(e);
		}
		return angles;
	}

	private void assertPoseFollows(String mob, Consumer<LivingEntity> state) {
		LivingEntity entity = (LivingEntity) type(mob).func_200721_a(world);
		// The same entity is drawn twice, so any difference comes from the state change alone.
		List<Float> idle = pose(entity);
		state.accept(entity);
		assertNotEquals(idle, pose(entity), mob);
	}

	@Test
	void modelsFollowSprintSneakSwingWalkingAndHeadTurn() {
		assertPoseFollows("me_1", mob -> mob.func_70031_b(true));
		assertPoseFollows("me_2", mob -> mob.func_70031_b(true));
		assertPoseFollows("me_3_en", mob -> mob.func_226284_e_(true));
		assertPoseFollows("me_2_en", mob -> {
			mob.field_82175_bq = true;
			// Current and previous swing progress are both 0.5, so any blend between them stays
			// 0.5.
			mob.field_70733_aJ = mob.field_70732_aI = 0.5F;
		});
		// Limb swing values make the model's walking pose.
		assertPoseFollows("me_1_illagel", mob -> mob.field_184619_aG = mob.field_70721_aZ = 0.8F);
		// Current and previous head yaw are both 40, so blending between them still gives 40.
		assertPoseFollows("me_1_en", mob -> mob.field_70759_as = mob.field_70758_at = 40.0F);
	}
}
