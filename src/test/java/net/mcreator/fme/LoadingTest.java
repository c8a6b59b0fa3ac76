/*
 * Checks what loading the mod puts in the Forge registries and how its biome handler assigns
 * natural spawns. The lists of mobs and projectiles drive the loops over entity types, eggs, items
 * and attributes. The biome test reads the spawners recorded per biome by the test harness, then
 * posts an unnamed biome event straight to the event bus.
 */
package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import example.RunMod;
import net.mcreator.fme.itemgroup.MutantEntitysItemGroup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** What loading the mod registers, and where its mobs spawn naturally. */
class LoadingTest extends ModTest {
	/**
	 * Eight mobs, each registered as a monster with attributes and an egg named
	 * fme:<mob>_spawn_egg; mz_pservant is checked separately because it has attributes but no egg.
	 */
	static final List<String> MOBS_WITH_EGGS = Arrays.asList("me_1_illagel", "me_2_illagel", "me_1_ne", "me_2_en", "me_3_en", "me_1_en", "me_1",
			"me_2");
	/**
	 * Each projectile id names both an entity type and an item.
	 */
	static final List<String> PROJECTILES = Arrays.asList("me_1_illagel_bolt", "me_1_ne_blast", "me_1en_projectile", "me_1enblast", "rain_projectile",
			"trident_projectile", "trident_projectile_2", "me_3_en_earthquake", "earthquake", "fishrodhook", "me_2en_goop");

	@Test
	void loadingRegistersEveryElementsTypesItemsSoundsAndAttributes() {
		for (String mob : MOBS_WITH_EGGS) {
			EntityType<?> type = type(mob);
			assertNotNull(type, mob);
			assertSame(EntityClassification.MONSTER, type.func_220339_d(), mob);
			assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type), mob);
			Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("fme", mob + "_spawn_egg"));
			// With null item data, the egg must report exactly its registered type.
			assertSame(type, ((SpawnEggItem) egg).func_208076_b(null), mob);
			assertSame(MutantEntitysItemGroup.tab, egg.func_77640_w(), mob);
		}
		assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type("mz_pservant")));
		assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fme", "mz_pservant_spawn_egg")));
		for (String projectile : PROJECTILES) {
			assertNotNull(type(projectile), projectile);
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fme", projectile)), projectile);
		}
		for (String sound : new String[] { "me1enshoot", "me2enshoot", "me2enidle", "me2enhurt", "me2endeath" })
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme", sound)), sound);
		// The tab's label and its icon, the snarer's egg.
		assertEquals("tabmutant_entitys", MutantEntitysItemGroup.tab.func_200300_c());
		assertEquals(new ResourceLocation("fme:me_2_en_spawn_egg"), MutantEntitysItemGroup.tab.func_151244_d().func_77973_b().getRegistryName());
	}

	@Test
	void onlyTheOuterEndBiomesGetTheSnarerAndTheWatcher() {
		for (String biome : RunMod.BIOMES) {
			List<MobSpawnInfo.Spawners> spawners = RunMod.getBiomeSpawns().get(biome);
			// Biomes outside minecraft:end_* get no spawns from the mod; each end_ biome gets
			// exactly two, the snarer and the watcher, each at weight 3 in groups of exactly 1.
			if (!biome.startsWith("minecraft:end_")) {
				assertTrue(spawners.isEmpty(), biome);
				continue;
			}
			assertEquals(2, spawners.size(), biome);
			for (MobSpawnInfo.Spawners spawner : spawners) {
				assertTrue(spawner.field_242588_c == type("me_2_en") || spawner.field_242588_c == type("me_3_en"), biome);
				assertEquals(3, spawner.field_76292_a);
				assertEquals(1, spawner.field_242589_d);
				assertEquals(1, spawner.field_242590_e);
			}
		}
		MobSpawnInfoBuilder unnamed = new MobSpawnInfoBuilder();
		// An event with a null biome name goes through without throwing and adds no monster
		// spawners.
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(null, unnamed));
		assertTrue(unnamed.getSpawner(EntityClassification.MONSTER).isEmpty());
	}

	@Test
	void commonSetupGivesTheEndMobsTheirPlacementOnSolidGround() {
		// Common setup places both End mobs on the ground.
		for (String mob : new String[] { "me_2_en", "me_3_en" })
			assertSame(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type(mob)));
	}
}
