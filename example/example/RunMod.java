// The host's part, in one short example run on the stand-in host of stubs/: loads the mod as Forge does, spawns each of its
// mobs from its spawn egg next to a player on a stone floor, ticks the world, prints what happened, and runs one render pass.
package example;

import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.registries.ForgeRegistries;

public class RunMod {
	/**
	 * Biomes for which loadMod posts one BiomeLoadingEvent each. Because biomeSpawns is a
	 * LinkedHashMap, this order is also the order main prints the spawn summary in.
	 */
	public static final List<String> BIOMES = Arrays.asList("minecraft:plains", "minecraft:nether_wastes", "minecraft:end_highlands",
			"minecraft:end_midlands", "minecraft:end_barrens", "minecraft:the_end");
	/**
	 * Set only after a load that did not throw, so a failed call leaves it null and the next call
	 * starts over. Once it is non-null, loadMod returns at once and posts no event again.
	 */
	private static ModFile loaded;
	/**
	 * Filled by loadMod with the MONSTER list from each biome's builder, keyed by the biome id
	 * string.
	 */
	private static final Map<String, List<MobSpawnInfo.Spawners>> biomeSpawns = new LinkedHashMap<>();

	/**
	 * Loads the mod whose META-INF/mods.toml is on the classpath, once: constructs its @Mod class with its mod bus active, then
	 * posts the registry events, the attribute event, common setup and model registration on the mod bus, and the biome events.
	 */
	public static synchronized ModFile loadMod() throws Exception {
		if (loaded != null)
			return loaded;
		// This is null when no mods.toml is on the classpath, and the next line then throws.
		URL modsToml = RunMod.class.getClassLoader().getResource("META-INF/mods.toml");
		// Climbs from the file through META-INF to the mod root. For example,
		// .../classes/META-INF/mods.toml gives .../classes.
		Path root = Paths.get(modsToml.toURI()).getParent().getParent();
		ModFile file = new ModFile(root);
		// Added before any container is built, because FmeModElements, created in the @Mod
		// constructor, looks the file up with getModFileById("fme").
		ModList.get().addModFile(file);
		for (String modId : file.getModIds()) {
			FMLModContainer container = new FMLModContainer(modId, file.getScanResult());
			container.constructMod();
			container.setActive();
			// The events below go only to this container's bus, where FmeMod and the element
			// handlers subscribed during construction.
			IEventBus modBus = container.getEventBus();
			// Three posts, one per registry type, each meeting the FmeMod handler for that type.
			// Each handler drains the list the elements filled.
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
			// Reaches each element's EntityAttributesRegisterHandler, which puts the attribute map
			// for its own type.
			modBus.post(new EntityAttributeCreationEvent());
			// FmeMod forwards this event to the init of every element, in sortid order.
			modBus.post(new FMLCommonSetupEvent());
			// The renderer handlers subscribed by the elements register their renderers with
			// RenderingRegistry here. main reads them back later through loadEntityRenderers.
			modBus.post(new ModelRegistryEvent());
			container.clearActive();
		}
		for (String biome : BIOMES) {
			MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
			// Posted on the global Forge bus, not the mod bus, so any subscriber there may add
			// spawns to the builder.
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), spawns));
			// Only the MONSTER category is kept; spawners in other categories are dropped.
			biomeSpawns.put(biome, spawns.getSpawner(EntityClassification.MONSTER));
		}
		loaded = file;
		return file;
	}

	/** The MONSTER spawners each loaded biome got. */
	public static Map<String, List<MobSpawnInfo.Spawners>> getBiomeSpawns() {
		// A read-only view over the live map. It stays empty until loadMod has run.
		return Collections.unmodifiableMap(biomeSpawns);
	}

	/** A world with a 128 x 128 stone floor whose top is at y = 0, and a player standing on it at the origin. */
	public static ServerWorld newWorld() {
		ServerWorld world = new ServerWorld();
		// x and z each run from -64 to 63, which is 128 values each, so 16384 blocks are set at y
		// = -1.
		for (int x = -64; x < 64; x++)
			for (int z = -64; z < 64; z++)
				world.func_180501_a(new BlockPos(x, -1, z), Blocks.field_150348_b.func_176223_P(), 3);
		return world;
	}

	public static ServerPlayerEntity addPlayer(ServerWorld world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70012_b(0, 0, 0, 0, 0);
		world.func_217376_c(player);
		return player;
	}

	/** Uses a spawn egg as the host does: creates its entity, places it, runs onInitialSpawn with SPAWN_EGG, adds it. */
	public static Entity useSpawnEgg(ServerWorld world, SpawnEggItem egg, double x, double y, double z) {
		Entity entity = egg.func_208076_b(null).func_200721_a(world);
		entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		// Only mobs get the initial-spawn call. Its second argument comes from the world at the
		// spawn block, and the last two arguments are null.
		if (entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, world.func_175649_E(new BlockPos(x, y, z)), SpawnReason.SPAWN_EGG, null, null);
		world.func_217376_c(entity);
		return entity;
	}

	/** One render pass: draws the entity with the renderer its type registered, into a counting buffer. */
	public static IRenderTypeBuffer.Impl render(EntityRendererManager manager, Entity entity) {
		IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
		// The manager returns a renderer typed for some entity class; the cast lets it take a
		// plain Entity.
		@SuppressWarnings("unchecked")
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) manager.func_78713_a(entity);
		renderer.func_225623_a_(entity, entity.field_70177_z, 1.0F, new MatrixStack(), buffer, 15728880);
		return buffer;
	}

	public static void main(String[] args) throws Exception {
		// The first argument is the tick count, 300 when absent. A non-numeric value throws
		// NumberFormatException.
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 300;
		// The remaining arguments name the eggs to use. Math.min keeps subList(1, 0) from throwing
		// when there are no arguments. With arguments 600 me_1_spawn_egg, wanted holds
		// me_1_spawn_egg, and an empty list lets every egg of the mod through.
		List<String> wanted = Arrays.asList(args).subList(Math.min(1, args.length), args.length);
		ModFile file = loadMod();
		System.out.println("Loaded " + file.getModIds() + "; biome MONSTER spawners:");
		getBiomeSpawns().forEach((biome, spawners) -> {
			StringBuilder line = new StringBuilder("  " + biome + ":");
			for (MobSpawnInfo.Spawners spawner : spawners)
				line.append(" ").append(spawner.field_242588_c.getRegistryName()).append(" weight ").append(spawner.field_76292_a);
			System.out.println(line);
		});
		ServerWorld world = newWorld();
		ServerPlayerEntity player = addPlayer(world);
		List<Entity> mobs = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			// Keeps only spawn eggs whose registry name passes the mod-id check and, when a filter
			// was given, whose name part is in wanted.
			if (!(item instanceof SpawnEggItem) || !file.getModIds().contains(item.getRegistryName().func_110624_b())
					|| !wanted.isEmpty() && !wanted.contains(item.getRegistryName().func_110623_a()))
				continue;
			// Mobs go on a circle of radius 8 around the player, 0.9 radians apart. The first
			// lands at (8, 0, 0) and the second near (4.97, 0, 6.27).
			double angle = mobs.size() * 0.9;
			mobs.add(useSpawnEgg(world, (SpawnEggItem) item, Math.cos(angle) * 8, 0, Math.sin(angle) * 8));
		}
		System.out.println("Spawned " + mobs.size() + " mobs from their eggs; ticking " + ticks + " times.");
		// Entity goals and the mobs' per-call procedures run inside these ticks.
		for (int i = 0; i < ticks; i++)
			world.tick();
		for (Entity mob : mobs) {
			// Each egg entity must be a MobEntity or this cast throws. The CustomEntity classes in
			// this mod extend MonsterEntity, so theirs pass.
			MobEntity m = (MobEntity) mob;
			System.out.printf("%s health %.1f/%.1f target %s sprinting %s sneaking %s data %s%n", mob, m.func_110143_aJ(), m.func_110138_aP(),
					m.func_70638_az() == null ? "none" : m.func_70638_az().func_200600_R().getRegistryName(), m.func_70051_ag(), m.func_225608_bj_(),
					mob.getPersistentData());
		}
		System.out.printf("Player health %.1f; raining %s%n", player.func_110143_aJ(), world.func_72912_H().func_76059_o());
		// Counts whatever the world holds after ticking, the player included, by type id in
		// first-seen order. For example, two entities of one type map that type's id to 2.
		Map<ResourceLocation, Integer> present = new LinkedHashMap<>();
		for (Entity entity : world.getEntities())
			present.merge(entity.func_200600_R().getRegistryName(), 1, Integer::sum);
		System.out.println("Entities in the world: " + present);
		System.out.println("Sounds played: " + world.getPlayedSounds().size());
		// Prints at most 20 entries after the full count.
		world.getPlayedSounds().stream().limit(20).forEach(sound -> System.out.println("  " + sound));
		System.out.println("Particles spawned: " + world.getParticles().size());
		world.getParticles().stream().limit(20).forEach(particle -> System.out.println("  " + particle));
		System.out.println("World events: " + world.getWorldEvents().size());
		EntityRendererManager manager = new EntityRendererManager();
		// This must follow loadMod, since only its ModelRegistryEvent post filled
		// RenderingRegistry.
		RenderingRegistry.loadEntityRenderers(manager);
		System.out.println("Render pass:");
		// Renders one fresh entity of every type that passes the mod-id check, not the mobs
		// spawned above. The fresh entity is never added to the world.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			if (!file.getModIds().contains(type.getRegistryName().func_110624_b()))
				continue;
			Entity entity = type.func_200721_a(world);
			IRenderTypeBuffer.Impl buffer = render(manager, entity);
			// The MISSING part appears only when the buffer recorded textures it could not find.
			System.out.println("  " + type.getRegistryName() + ": quads by texture " + buffer.getQuadsByTexture()
					+ (buffer.getMissingTextures().isEmpty() ? "" : " MISSING " + buffer.getMissingTextures()));
		}
	}
}
