/*
 * Drives three End mobs through their timed skills. Each test sets a counter in the mob's
 * persistent data just short of firing, ticks the world, and checks the shots, sounds, particles
 * and effects that follow. MobTest's helpers hold a mob still, read and write its counters, and
 * gather each shooter's projectiles. Where a skill picks one of two outcomes at random, a test
 * loops over fresh mobs until each wanted outcome has been seen. The player at the origin is the
 * usual target.
 */
package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/** The snarer (me_2_en), the watcher (me_3_en) and the blaster (me_1_en). */
class EndMobsTest extends MobTest {
	/**
	 * Each particle record starts with its id and an x<count> field, so this counts bursts of
	 * three portal particles, not single particles.
	 */
	private long portalBursts() {
		return world.getParticles().stream().filter(particle -> particle.startsWith("minecraft:portal x3 ")).count();
	}

	// The snarer.

	@Test
	void snarerFromItsEggGrabsItsTargetAheadAndShootsGoopAtIt() {
		// Yaw 90 faces -X, so the player at the origin stands 8 blocks straight ahead.
		MobEntity snarer = still("me_2_en", 8, 0, 90, player);
		// Both counters sit one tick short of firing, so the single tick runs the grab and the
		// shot together and resets both to 0.
		put(snarer, "grabbingProgress", 59);
		put(snarer, "projectileShoot", 139);
		tick(1);
		assertEquals(0, data(snarer, "grabbingProgress"));
		// The player's health falls from 20 to 12, so the grab dealt 8.
		assertEquals(12, player.func_110143_aJ(), 1e-4);
		assertEquals(4, player.func_70660_b(Effects.field_76421_d).func_76458_c());
		assertEquals(0, player.func_70660_b(Effects.field_76437_t).func_76458_c());
		assertTrue(player.func_213322_ci().field_72450_a > 0, "pulled toward the snarer");
		assertEquals(1, soundsPlayed("minecraft:entity.player.attack.crit"));
		assertEquals(0, data(snarer, "projectileShoot"));
		List<AbstractArrowEntity> goop = fired("me_2en_goop", snarer, 0);
		assertEquals(1, goop.size());
		assertEquals(3, goop.get(0).func_70242_d());
		// The goop starts at x 7, one block in front of the snarer toward its target, at height
		// 1.2.
		assertEquals(7, goop.get(0).func_226277_ct_());
		assertEquals(1.2, goop.get(0).func_226278_cu_(), 1e-9);
		// Motion must match (-8, 1.2, 0) normalised to length 1 within 1e-9, so the goop leaves at
		// speed 1 in that direction.
		Vector3d aim = new Vector3d(-8, 1.2, 0).func_72432_b();
		assertEquals(0, goop.get(0).func_213322_ci().func_178788_d(aim).func_72433_c(), 1e-9);
		assertEquals(1, soundsPlayed("fme:me2enshoot"));
	}

	@Test
	void grabSpendsItsCounterButTouchesOnlyItsTargetInTheBoxAndNeedsATarget() {
		ServerPlayerEntity target = RunMod.addPlayer(world);
		target.func_70012_b(4, 0, 0, 0, 0);
		// The target at x 4 lies outside the grab's box. The player at x 0 is inside it, as the
		// first test shows, but is not the target. So the grab spends its counter and plays its
		// sound, yet hurts no one.
		MobEntity snarer = still("me_2_en", 8, 0, 90, target);
		put(snarer, "grabbingProgress", 59);
		tick(1);
		assertEquals(0, data(snarer, "grabbingProgress"));
		assertEquals(1, soundsPlayed("minecraft:entity.player.attack.crit"));
		for (LivingEntity living : new LivingEntity[] { player, target }) {
			assertEquals(20, living.func_110143_aJ());
			assertNull(living.func_70660_b(Effects.field_76421_d));
		}
		// With no target, neither counter advances, even from 100, past the points where they
		// fired above, and no second crit sound plays.
		snarer.func_70624_b(null);
		put(snarer, "grabbingProgress", 100);
		put(snarer, "projectileShoot", 100);
		tick(1);
		assertEquals(100, data(snarer, "grabbingProgress"));
		assertEquals(100, data(snarer, "projectileShoot"));
		assertEquals(1, soundsPlayed("minecraft:entity.player.attack.crit"));
	}

	@Test
	void snarerHasItsOwnSoundsAndShrugsOffFallsAndDragonBreath() {
		MobEntity snarer = spawn("me_2_en", 20, 10, 20);
		// The AI is off, so the snarer only falls the 10 blocks and makes its idle sounds over the
		// 200 ticks.
		snarer.func_94061_f(true);
		tick(200);
		assertEquals(0, snarer.func_226278_cu_(), "landed after a fall of 10");
		assertTrue(soundsPlayed("fme:me2enidle") > 0);
		assertEquals(200, snarer.func_110143_aJ());
		// Fall damage and the source the test name calls dragon breath are both refused, with no
		// hurt sound.
		assertFalse(snarer.func_70097_a(DamageSource.field_76379_h, 10));
		assertFalse(snarer.func_70097_a(DamageSource.field_188407_q, 10));
		assertEquals(0, soundsPlayed("fme:me2enhurt"));
		// This other source is taken in full: 200 minus 10 leaves 190, and one hurt sound plays.
		assertTrue(snarer.func_70097_a(DamageSource.field_76369_e, 10));
		assertEquals(190, snarer.func_110143_aJ());
		assertEquals(1, soundsPlayed("fme:me2enhurt"));
		// Clearing the invulnerability ticks lets the next hit land at once; 1000 exceeds the
		// remaining 190, so the death sound plays.
		snarer.field_70172_ad = 0;
		snarer.func_70097_a(DamageSource.field_76369_e, 1000);
		assertEquals(1, soundsPlayed("fme:me2endeath"));
	}

	// The watcher.

	@Test
	void watcherFromItsEggSendsAQuakeWaveAfterItsSwing() {
		MobEntity watcher = spawn("me_3_en", 3, 0, 0);
		List<AbstractArrowEntity> wave = Collections.emptyList();
		// fired ticks once per call, so the loop waits at most 100 ticks for the first wave pieces
		// to appear.
		for (int i = 0; i < 100 && wave.isEmpty(); i++)
			wave = fired("me_3_en_earthquake", watcher, 1);
		assertSame(player, watcher.func_70638_az());
		assertEquals(15, wave.size());
		for (AbstractArrowEntity piece : wave) {
			// All 15 pieces start at the watcher's height and move straight down at speed 1.
			assertEquals(watcher.func_226278_cu_(), piece.func_226278_cu_());
			assertEquals(0, piece.func_213322_ci().func_178788_d(new Vector3d(0, -1, 0)).func_72433_c(), 1e-9);
		}
		assertTrue(player.func_110143_aJ() < 20, "the swing hit the player");
		assertTrue(portalBursts() >= 50);
	}

	@Test
	void quakeWaveNeedsSolidGroundAndNoSprintWhenItFires() {
		// Yaw -90 faces +X, and the swing is what queues the wave.
		MobEntity onStone = still("me_3_en", 0.5, 0.5, -90, null);
		onStone.func_226292_a_(Hand.MAIN_HAND, true);
		List<AbstractArrowEntity> wave = fired("me_3_en_earthquake", onStone, 5);
		assertEquals(15, wave.size());
		for (int k = 1; k <= 15; k++) {
			AbstractArrowEntity piece = wave.get(k - 1);
			// The pieces sit 2 blocks apart along +X, from x 2 to x 30. They lie on z 0 although
			// the watcher stands at z 0.5, and they carry damage 0.
			assertEquals(2 * k, piece.func_226277_ct_());
			assertEquals(0, piece.func_226281_cx_());
			assertEquals(0, piece.func_70242_d());
		}
		// A wave queued just before a burst starts does not fire during it.
		MobEntity sprinter = still("me_3_en", 0.5, 10.5, -90, null);
		sprinter.func_226292_a_(Hand.MAIN_HAND, true);
		tick(1);
		sprinter.func_70031_b(true);
		assertTrue(fired("me_3_en_earthquake", sprinter, 4).isEmpty());
		// Swung at x 100.5, where the test expects no solid ground, the watcher fires no wave.
		MobEntity overAir = still("me_3_en", 100.5, 0.5, -90, null);
		overAir.func_226292_a_(Hand.MAIN_HAND, true);
		assertTrue(fired("me_3_en_earthquake", overAir, 5).isEmpty());
	}

	@Test
	void everyTwoHundredTicksABurstOfFourteenShotsOrThreeScatteredVolleys() {
		boolean burst = false, volleys = false;
		for (int i = 0; i < 30 && !(burst && volleys); i++) {
			// A new watcher per try, 4 blocks apart along z, because the skill's choice is random;
			// the loop stops once both outcomes have been seen, and it allows 30 tries.
			MobEntity watcher = still("me_3_en", 40.5, 4 * i + 0.5, -90, player);
			put(watcher, "skillProgress", 199);
			long sounds = soundsPlayed("fme:me1enshoot");
			List<AbstractArrowEntity> shots = fired("me_1en_projectile", watcher, 1);
			assertEquals(0, data(watcher, "skillProgress"));
			// On the same tick the skill fires, the counter resets and the watcher gets an effect
			// at amplifier 127.
			assertEquals(127, watcher.func_70660_b(Effects.field_76421_d).func_76458_c());
			// The sprint flag shows which outcome was picked.
			if (watcher.func_70051_ag()) {
				burst = true;
				assertEquals(1, shots.size());
				assertEquals(0.5, shots.get(0).func_70242_d());
				// The first burst shot goes along +X, the way the watcher faces, at speed 3.
				assertEquals(3, shots.get(0).func_213322_ci().field_72450_a, 1e-6);
				// fired keeps every shot seen so far, so 14 is the whole burst, first shot
				// included, and it matches 14 shoot sounds.
				assertEquals(14, fired("me_1en_projectile", watcher, 40).size());
				assertEquals(14, soundsPlayed("fme:me1enshoot") - sounds);
				assertFalse(watcher.func_70051_ag());
			} else {
				volleys = true;
				assertTrue(watcher.func_225608_bj_());
				assertTrue(shots.size() >= 5 && shots.size() <= 9, "first volley " + shots.size());
				// Subtracting the first volley's size from the running total isolates the second
				// volley.
				int two = fired("me_1en_projectile", watcher, 19).size() - shots.size();
				assertTrue(two >= 10 && two <= 14, "second volley " + two);
				shots = fired("me_1en_projectile", watcher, 20);
				// The total after three volleys is checked against 30 to 42, with one shoot sound
				// per volley.
				assertTrue(shots.size() >= 30 && shots.size() <= 42, "three volleys " + shots.size());
				shots.forEach(shot -> assertEquals(1, shot.func_70242_d()));
				assertEquals(3, soundsPlayed("fme:me1enshoot") - sounds);
				tick(20);
				// Twenty ticks after the third volley, the flag that marked the volley outcome is
				// cleared.
				assertFalse(watcher.func_225608_bj_());
			}
			watcher.func_70106_y();
		}
		assertTrue(burst && volleys);
	}

	@Test
	void teleportNeedsAFreeColumnThreeBlocksBehindTheTarget() {
		MobEntity watcher = still("me_3_en", 10.5, 0.5, 0, player);
		BlockPos behind = new BlockPos(0, 2, -3);
		// A stone block at y 2 in the column 3 blocks behind the player, who faces +Z at yaw 0,
		// blocks the teleport.
		world.func_180501_a(behind, Blocks.field_150348_b.func_176223_P(), 3);
		put(watcher, "tpProgress", 299);
		tick(1);
		// At least 300 rather than 300 exactly: a blocked teleport leaves its counter past the
		// threshold, so it retries on the next tick, which succeeds once the block is air.
		assertTrue(data(watcher, "tpProgress") >= 300);
		assertEquals(10.5, watcher.func_226277_ct_());
		world.func_180501_a(behind, Blocks.field_150350_a.func_176223_P(), 3);
		tick(1);
		assertEquals(0, data(watcher, "tpProgress"));
		assertEquals(1, soundsPlayed("minecraft:entity.enderman.teleport"));
		assertEquals("0.0 0.0 -3.0", watcher.func_226277_ct_() + " " + watcher.func_226278_cu_() + " " + watcher.func_226281_cx_());
		tick(1);
		// On the tick after the teleport, two bursts of 35 particles appear.
		assertEquals(2, world.getParticles().stream().filter(particle -> particle.startsWith("minecraft:dragon_breath x35 ")).count());
	}

	@Test
	void aTeleportQueuedMidSkillAsItsTargetDiesIsDroppedWithoutACrash() {
		MobEntity watcher = spawn("me_3_en", 10.5, 0, 0.5);
		tick(1);
		assertSame(player, watcher.func_70638_az());
		// The sprint flag makes the watcher act as though a burst were running, which holds the
		// queued teleport back.
		watcher.func_70031_b(true);
		put(watcher, "tpProgress", 400);
		tick(1);
		assertTrue(data(watcher, "tpProgress") >= 400, "held back by the burst");
		double x = watcher.func_226277_ct_(), z = watcher.func_226281_cx_();
		player.func_70606_j(0);
		tick(3);
		assertEquals(0, data(watcher, "tpProgress"));
		assertEquals(1, soundsPlayed("minecraft:entity.enderman.teleport"));
		// The tolerance is one block because the AI is on and the watcher may walk, but it must
		// not land behind the dead target.
		assertEquals(x, watcher.func_226277_ct_(), 1, "no blink behind the dead target");
		assertEquals(z, watcher.func_226281_cx_(), 1);
	}

	@Test
	void healsOnceWhenDownToASixthOfItsHealth() {
		MobEntity watcher = still("me_3_en", 10.5, 0.5, 0, null);
		// At 51 health no effect is applied; at 50 phaseProgress becomes 1 and two effects are
		// applied, at amplifiers 1 and 4.
		watcher.func_70606_j(51);
		tick(1);
		assertTrue(watcher.func_193076_bZ().isEmpty());
		watcher.func_70606_j(50);
		tick(1);
		assertEquals(1, data(watcher, "phaseProgress"));
		assertEquals(1, watcher.func_70660_b(Effects.field_76432_h).func_76458_c());
		assertEquals(4, watcher.func_70660_b(Effects.field_76428_l).func_76458_c());
		tick(5);
		assertTrue(watcher.func_110143_aJ() > 80);
		// With the effects cleared and health lowered further, phaseProgress keeps the heal from
		// running a second time, and health stays at 40.
		watcher.func_193076_bZ().clear();
		watcher.func_70606_j(40);
		tick(1);
		assertTrue(watcher.func_193076_bZ().isEmpty());
		assertEquals(40, watcher.func_110143_aJ());
	}

	// The blaster.

	/** A blaster from its egg, through a volley of 29 to the tick its blink starts. */
	private MobEntity blasterAtItsBlink() {
		// Tries up to 12 blasters, each spawned at z = 4i with its AI on, until one picks the
		// volley rather than the charged blast.
		for (int i = 0; i < 12; i++) {
			MobEntity blaster = spawn("me_1_en", 10, 0, 4 * i);
			put(blaster, "projectileShoot", 299);
			// Up to five ticks are allowed for the counter to leave 299, that is, for the attack
			// to fire.
			for (int t = 0; t < 5 && data(blaster, "projectileShoot") >= 299; t++)
				tick(1);
			assertSame(player, blaster.func_70638_az());
			assertEquals(0, data(blaster, "projectileShoot"));
			List<AbstractArrowEntity> shots = fired("me_1en_projectile", blaster, 0);
			if (shots.isEmpty()) { // the charged blast, one time in four
				blaster.func_70106_y();
				continue;
			}
			assertEquals(1, shots.size());
			assertEquals(1, shots.get(0).func_70242_d());
			assertEquals(3, shots.get(0).func_213322_ci().func_72433_c(), 0.5);
			for (int t = 2; t <= 150; t++) { // the player is kept alive, so that it stays the target
				player.func_70606_j(20);
				shots = fired("me_1en_projectile", blaster, 1);
			}
			// Shots are counted across the 150 ticks, so 29 is the whole volley, with one shoot
			// sound per shot and a single teleport sound once it ends.
			assertEquals(29, shots.size());
			assertEquals(29, soundsPlayed("fme:me1enshoot"));
			assertEquals(1, soundsPlayed("minecraft:entity.enderman.teleport"));
			return blaster;
		}
		// At the comment's one-in-four odds, twelve charged blasts in a row come up about 6 times
		// in 100 million.
		throw new AssertionError("no volley in 12 attacks");
	}

	@Test
	void blasterFromItsEggFiresAVolleyOfTwentyNineThenBlinksAlongItsTargetsGaze() {
		MobEntity blaster = blasterAtItsBlink();
		tick(1);
		// Wherever the helper spawned it, the blaster lands 10 blocks along +Z from the player at
		// the origin, the way the player faces, and 1.5 up.
		assertEquals("0.0 1.5 10.0", blaster.func_226277_ct_() + " " + blaster.func_226278_cu_() + " " + blaster.func_226281_cx_());
		assertTrue(portalBursts() > 0);
	}

	@Test
	void aBlinkQueuedAsItsTargetDiesIsDroppedWithoutACrash() {
		MobEntity blaster = blasterAtItsBlink();
		double x = blaster.func_226277_ct_(), z = blaster.func_226281_cx_();
		player.func_70606_j(0);
		tick(2);
		// Unlike the watcher, the blaster here may not move at all, to within 1e-9.
		assertEquals(x, blaster.func_226277_ct_(), 1e-9, "no blink along the dead target's gaze");
		assertEquals(z, blaster.func_226281_cx_(), 1e-9);
	}

	@Test
	void blasterAttacksOnlyWithin45AndOneTimeInFourChargesABlastOfFour() {
		for (int i = 0; i < 40; i++) {
			// Each try stands 2 blocks further along z, facing +X toward nothing in particular,
			// with the player at the origin as its target.
			MobEntity blaster = still("me_1_en", 50.5, 2 * i + 0.5, -90, player);
			put(blaster, "projectileShoot", 299);
			tick(1);
			// The counter advances to 300 but no attack fires while the target is 50 away.
			assertEquals(300, data(blaster, "projectileShoot"), "the target is 50 away");
			blaster.func_70012_b(20.5, 0, 2 * i + 0.5, -90, 0);
			List<AbstractArrowEntity> shots = fired("me_1en_projectile", blaster, 1);
			assertEquals(0, data(blaster, "projectileShoot"));
			if (!shots.isEmpty()) { // the volley
				blaster.func_70106_y();
				continue;
			}
			int ticks = 0;
			List<AbstractArrowEntity> blasts = Collections.emptyList();
			while (blasts.isEmpty() && ticks++ < 150)
				blasts = fired("me_1enblast", blaster, 1);
			// The charged blast appears on the 99th tick after the attack starts.
			assertEquals(99, ticks);
			assertEquals(4, blasts.size());
			blasts.forEach(shot -> assertEquals(1, shot.func_70242_d()));
			// The first blast goes along +X, the way the blaster faces, at speed 3.
			assertEquals(3, blasts.get(0).func_213322_ci().field_72450_a, 1e-6);
			// The counter ran from 0 for those 99 ticks and the blast moved it forward by another
			// 100, giving 199.
			assertEquals(ticks + 100, data(blaster, "projectileShoot"));
			assertEquals(5, soundsPlayed("minecraft:block.fire.extinguish"));
			assertEquals(1, soundsPlayed("minecraft:entity.generic.explode"));
			return;
		}
		throw new AssertionError("no charged blast in 40 attacks");
	}
}
