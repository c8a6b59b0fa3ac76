/*
 * Tests the trident tyrant's rain, trident throw and falling tridents, and the angry angler's hook
 * cast and earthquake line. Some tests spawn a mob from its egg and loop until its first shot
 * appears, checking the pass counts against its counters. Others place a still mob and set a
 * counter just below its threshold to check one step. assertMotion compares a shot's velocity with
 * an expected vector, and raining reads the world's weather.
 */
package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.math.vector.Vector3d;

/** The trident tyrant (me_1) and the angry angler (me_2). */
class TridentTyrantAndAnglerTest extends MobTest {
	/**
	 * Passes when the gap between the actual and expected motion vectors is under 1e-6.
	 */
	private static void assertMotion(double x, double y, double z, AbstractArrowEntity shot) {
		assertEquals(0, shot.func_213322_ci().func_178788_d(new Vector3d(x, y, z)).func_72433_c(), 1e-6);
	}

	private boolean raining() {
		// Reads the world's rain flag.
		return world.func_72912_H().func_76059_o();
	}

	// The trident tyrant.

	@Test
	void tridentTyrantFromItsEggBringsRainAndThrowsATridentTwentyTicksAfterItsCounterReaches40() {
		MobEntity tyrant = spawn("me_1", 6, 0, 0);
		int ticks = 0, windUp = 0, rain = 0;
		List<AbstractArrowEntity> tridents = Collections.emptyList();
		// ticks counts loop passes, which the assertions below treat as world ticks; the loop
		// stops at the first trident or after 100 passes.
		while (tridents.isEmpty() && ticks++ < 100) {
			tridents = fired("trident_projectile", tyrant, 1);
			assertTrue(raining());
			// Records the first pass with the charge flag, when the counter has just gone back to
			// 0.
			if (windUp == 0 && tyrant.func_70051_ag()) {
				windUp = ticks;
				assertEquals(0, data(tyrant, "projectileShoot"));
			}
			for (AbstractArrowEntity drop : fired("rain_projectile", tyrant, 0))
				if (drop.func_213322_ci().field_72448_b == -1) { // not moved yet: just dropped over the target
					rain++;
					assertEquals(0, drop.func_70242_d());
					// Each fresh drop is 7 to 10 blocks above the player and within 1 block of it
					// along x.
					assertTrue(drop.func_226278_cu_() - player.func_226278_cu_() >= 7 && drop.func_226278_cu_() - player.func_226278_cu_() <= 10);
					assertTrue(Math.abs(drop.func_226277_ct_() - player.func_226277_ct_()) <= 1);
				}
		}
		assertSame(player, tyrant.func_70638_az());
		assertEquals(41, windUp, "40 ticks with its target, which it finds on the first");
		// 41 plus 19 means the throw comes on pass 60.
		assertEquals(windUp + 19, ticks, "on the 20th tick end, the wind-up's own counted");
		assertTrue(rain > 0);
		assertFalse(tyrant.func_70051_ag());
		assertEquals(1, soundsPlayed("minecraft:item.trident.throw"));
		assertEquals(1, tridents.size());
		AbstractArrowEntity trident = tridents.get(0);
		assertEquals(3, trident.func_70242_d());
		assertEquals(10, trident.func_213874_s());
		// Speed 5, launched 0.1 below the tyrant's eye height.
		assertEquals(5, trident.func_213322_ci().func_72433_c(), 1e-6);
		assertEquals(tyrant.func_226280_cw_() - 0.1, trident.func_226278_cu_(), 1e-9);
	}

	@Test
	void fiveTridentsFallFromSixteenAboveTheTargetAt140() {
		MobEntity tyrant = still("me_1", 10.5, 0.5, -90, player);
		// 139 leaves one step to the 140 threshold.
		put(tyrant, "skillProgress", 139);
		List<AbstractArrowEntity> falling = fired("trident_projectile_2", tyrant, 1);
		assertEquals(0, data(tyrant, "skillProgress"));
		assertEquals(5, falling.size());
		for (AbstractArrowEntity trident : falling) {
			// Each trident starts at y 16, within 5 of 0 on x and z, and falls straight down at 1
			// a tick.
			assertEquals(16, trident.func_226278_cu_());
			assertTrue(Math.abs(trident.func_226277_ct_()) <= 5 && Math.abs(trident.func_226281_cx_()) <= 5);
			assertMotion(0, -1, 0, trident);
		}
	}

	@Test
	void withoutATargetNothingAdvancesAndTheRainEndsWithTheTyrant() {
		// With no target, 100 ticks leave both counters at 0 and drop no rain, though the weather
		// still turns to rain.
		MobEntity tyrant = still("me_1", 10.5, 0.5, -90, null);
		tick(100);
		assertTrue(raining());
		assertEquals(0, data(tyrant, "skillProgress"));
		assertEquals(0, data(tyrant, "projectileShoot"));
		assertTrue(entitiesOf("rain_projectile").isEmpty());
		// Health 0 kills it, and one tick later the rain is gone.
		tyrant.func_70606_j(0);
		tick(1);
		assertFalse(raining());
	}

	// The angry angler.

	@Test
	void anglerFromItsEggQuakesALineOfEightThreeTicksAfterItsCounterReaches30() {
		MobEntity angler = spawn("me_2", 8, 0, 0);
		int ticks = 0, raised = 0;
		List<AbstractArrowEntity> line = Collections.emptyList();
		// Stops at the first earthquake line or after 60 passes.
		while (line.isEmpty() && ticks++ < 60) {
			line = fired("earthquake", angler, 1);
			if (raised == 0 && angler.func_70051_ag()) {
				raised = ticks;
				assertTrue(angler.field_82175_bq);
				assertEquals(0, data(angler, "skillProgress"));
			}
		}
		assertSame(player, angler.func_70638_az());
		assertEquals(31, raised, "30 ticks with its target, which it finds on the first");
		// 31 plus 2 means the line comes on pass 33.
		assertEquals(raised + 2, ticks, "on the 3rd tick end, the raise's own counted");
		assertEquals(8, line.size());
		// Each piece moves straight down at 5.
		line.forEach(piece -> assertMotion(0, -5, 0, piece));
		assertEquals(1, soundsPlayed("minecraft:entity.generic.explode"));
		assertFalse(angler.func_70051_ag());
	}

	@Test
	void anglerWaitsForItsTargetWithin25ThenCastsItsHookAndLaysTheLineAlongItsLook() {
		// The player is 30 blocks away, beyond 25, so both counters reach their thresholds without
		// the angler acting.
		MobEntity angler = still("me_2", 30.5, 0.5, 90, player);
		put(angler, "skillProgress", 29);
		put(angler, "projectileShoot", 99);
		tick(1);
		assertEquals(30, data(angler, "skillProgress"));
		assertEquals(100, data(angler, "projectileShoot"));
		assertFalse(angler.func_70051_ag() || angler.field_82175_bq);
		// Moved to 20 blocks, inside 25, the angler casts on the next step and resets both
		// counters.
		angler.func_70012_b(20.5, 0, 0.5, 90, 0);
		List<AbstractArrowEntity> hook = fired("fishrodhook", angler, 1);
		assertEquals(0, data(angler, "skillProgress"));
		assertEquals(0, data(angler, "projectileShoot"));
		assertTrue(angler.func_70051_ag() && angler.field_82175_bq);
		assertEquals(1, hook.size());
		assertEquals(4, hook.get(0).func_70242_d());
		assertEquals(angler.func_226280_cw_() - 0.1, hook.get(0).func_226278_cu_(), 1e-9);
		// Yaw 90 sends the hook toward negative x at 1.5.
		assertMotion(-1.5, 0, 0, hook.get(0));
		List<AbstractArrowEntity> line = fired("earthquake", angler, 2);
		assertEquals(8, line.size());
		for (int i = 0; i < 8; i++) {
			// i = 0 gives x 18 and i = 7 gives x 4, all on z 0.
			assertEquals(18 - 2 * i, line.get(i).func_226277_ct_(), "2 to 16 blocks ahead");
			assertEquals(0, line.get(i).func_226281_cx_());
		}
	}
}
