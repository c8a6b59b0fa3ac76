/*
 * Loads the mod once per test class and gives each test a new world with a player. The helpers
 * spawn mobs from their eggs, advance time, and look up registered types. They also count entities
 * and played sounds by id. The log helper attaches a capturing appender to the mod's logger only
 * while an action runs.
 */
package net.mcreator.fme;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import example.RunMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod loaded once, as the example loads it, and a fresh stone-floored world with a player at the origin for each test. */
public abstract class ModTest {
	protected ServerWorld world;
	protected ServerPlayerEntity player;

	@BeforeAll
	static void loadMod() throws Exception {
		RunMod.loadMod();
	}

	@BeforeEach
	void newWorld() {
		world = RunMod.newWorld();
		// The player is the first entity in each world; tests that count entities allow for it.
		player = RunMod.addPlayer(world);
	}

	/** Spawns the mob from its spawn egg (registry name fme:<name>_spawn_egg), as a player using the egg does. */
	protected MobEntity spawn(String name, double x, double y, double z) {
		// The lookup goes by egg item, so mobs without an egg cannot be spawned through this
		// helper.
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("fme", name + "_spawn_egg"));
		return (MobEntity) RunMod.useSpawnEgg(world, egg, x, y, z);
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			world.tick();
	}

	protected static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("fme", name));
	}

	protected List<Entity> entitiesOf(String name) {
		EntityType<?> type = type(name);
		return world.getEntities().stream().filter(entity -> entity.func_200600_R() == type).collect(Collectors.toList());
	}

	/**
	 * Sound records begin with the id and a space, so matching id plus space keeps an id from also
	 * counting longer ids that share its prefix.
	 */
	protected long soundsPlayed(String id) {
		return world.getPlayedSounds().stream().filter(sound -> sound.startsWith(id + " ")).count();
	}

	/** Collects what the mod's LOGGER writes while the action runs. */
	protected static List<String> logged(Runnable action) {
		List<String> messages = new ArrayList<>();
		// Each event is kept as its level, a space and the formatted message, the form the
		// dependency tests compare against.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				messages.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Logger logger = (Logger) LogManager.getLogger(FmeMod.class);
		logger.addAppender(appender);
		// Level ALL lets every message through to the appender, whatever level the logger had.
		logger.setLevel(Level.ALL);
		try {
			action.run();
		} finally {
			// Removing the appender in finally keeps a failing action from leaving it attached for
			// later tests; the level stays at ALL.
			logger.removeAppender(appender);
		}
		return messages;
	}
}
