/*
 * Tests two illager mobs against the player at the origin, mostly by ticking the world until a
 * flag or health value changes. The sprint flag marks the manhunter's aim and the butcher's leap,
 * and counters in persistent data time both. Other tests call single updates or landing handlers
 * directly to isolate one rule. A second player or mob placed beside the butcher shows whom its
 * landing slam reaches.
 */
package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;

/** The manhunter (me_1_illagel) and the butcher (me_2_illagel). */
class IllagerMobsTest extends MobTest {
	/**
	 * Returns the first tick, counting from 1, after which the condition holds, or -1 if it never
	 * does within the limit; callers check for a result above 0.
	 */
	private int ticksUntil(int limit, BooleanSupplier condition) {
		for (int i = 1; i <= limit; i++) {
			tick(1);
			if (condition.getAsBoolean())
				return i;
		}
		return -1;
	}

	@Test
	void manhunterChasesThenStrafesAndShootsTheTargetWithABolt() {
		MobEntity hunter = spawn("me_1_illagel", 20, 0, 0);
		tick(10);
		assertSame(player, hunter.func_70638_az());
		assertFalse(hunter.func_70661_as().func_75500_f(), "chases along a path");
		// After 10 ticks it has moved toward the player along x and stayed on z 0.
		assertTrue(hunter.func_226277_ct_() < 19 && Math.abs(hunter.func_226281_cx_()) < 1e-6);
		tick(20);
		assertTrue(hunter.func_70661_as().func_75500_f(), "strafes once it has seen the target for 20 ticks");
		double z = hunter.func_226281_cx_();
		tick(5);
		assertTrue(Math.abs(hunter.func_226281_cx_() - z) > 0.2, "moves sideways");
		assertTrue(ticksUntil(20, hunter::func_70051_ag) > 0, "aims");
		assertTrue(ticksUntil(25, () -> !hunter.func_70051_ag()) > 0);
		List<Entity> bolts = entitiesOf("me_1_illagel_bolt");
		assertEquals(1, bolts.size(), "the bolt leaves as the aim ends");
		AbstractArrowEntity bolt = (AbstractArrowEntity) bolts.get(0);
		assertSame(hunter, bolt.func_234616_v_());
		assertTrue(bolt.func_70242_d() > 0);
		assertTrue(ticksUntil(15, () -> player.func_110143_aJ() < 20) > 0, "the bolt hits the player");
		assertTrue(entitiesOf("me_1_illagel_bolt").isEmpty());
	}

	@Test
	void manhunterAimsEveryFortyTargetTicksAndShootsAlongItsLookOnlyIfTheTargetStays() {
		MobEntity hunter = spawn("me_1_illagel", 10, 0, 0);
		hunter.func_94061_f(true);
		hunter.func_70012_b(10, 0, 0, -90, 0);
		tick(100);
		assertFalse(hunter.func_70051_ag());
		assertEquals(0, data(hunter, "projectileShoot"));
		hunter.func_70624_b(player);
		// The flag is on from the 40th target tick through the 58th, and the bolt appears on the
		// 59th as the flag drops.
		for (int t = 1; t < 59; t++) {
			tick(1);
			assertEquals(t >= 40, hunter.func_70051_ag(), "aims from its 40th target tick, tick " + t);
			assertTrue(entitiesOf("me_1_illagel_bolt").isEmpty(), "tick " + t);
		}
		tick(1);
		assertFalse(hunter.func_70051_ag());
		AbstractArrowEntity bolt = (AbstractArrowEntity) entitiesOf("me_1_illagel_bolt").get(0);
		assertEquals(10, bolt.func_226277_ct_(), 1e-9);
		// The bolt starts at the hunter's x, 0.1 below its eye height, and flies along its look,
		// +X at speed 3, away from the player.
		assertEquals(hunter.func_226280_cw_() - 0.1, bolt.func_226278_cu_(), 1e-9);
		Vector3d motion = bolt.func_213322_ci();
		assertEquals(3, motion.field_72450_a, 1e-6);
		assertEquals(0, motion.field_72448_b, 1e-6);
		assertEquals(0, motion.field_72449_c, 1e-6);
		// The flag is off for ticks 60 to 79 and on again at tick 80, 40 ticks after the first aim
		// began.
		tick(20);
		assertFalse(hunter.func_70051_ag());
		tick(1);
		assertTrue(hunter.func_70051_ag(), "the count went on during the wait: 40 ticks from aim to aim");
		hunter.func_70624_b(null);
		tick(20);
		assertFalse(hunter.func_70051_ag(), "the aim ends with the wait");
		assertTrue(entitiesOf("me_1_illagel_bolt").stream().noneMatch(e -> e != bolt), "no bolt once the target is gone");
	}

	@Test
	void manhunterLandsFromAHeightUnhurtButTakesOtherDamage() {
		MobEntity hunter = spawn("me_1_illagel", 10, 12, 0);
		hunter.func_94061_f(true);
		assertTrue(ticksUntil(40, () -> hunter.field_70122_E) > 0);
		// Health is still the full 130 after a fall of 12.
		assertEquals(130, hunter.func_110143_aJ(), 1e-6);
		assertTrue(hunter.func_70097_a(DamageSource.func_76358_a(player), 10));
		assertTrue(hunter.func_110143_aJ() < 130);
	}

	private List<Entity> fangs() {
		return world.getEntities().stream().filter(e -> e instanceof EvokerFangsEntity).collect(Collectors.toList());
	}

	/**
	 * Counts world events recorded with id 2001.
	 */
	private long events2001() {
		return world.getWorldEvents().stream().filter(e -> e.startsWith("2001 at ")).count();
	}

	@Test
	void butcherLeapsAtItsTargetAndSlamsTheGroundWhereItLands() {
		MobEntity butcher = spawn("me_2_illagel", 30, 0, 0);
		ServerPlayerEntity bystander = RunMod.addPlayer(world);
		// The bystander stands 6 blocks from the player's landing area, to show that the slam
		// reaches others too.
		bystander.func_70107_b(0, 0, 6);
		assertTrue(ticksUntil(110, butcher::func_70051_ag) > 0, "leaps with sprint set");
		assertSame(player, butcher.func_70638_az());
		assertTrue(butcher.func_226278_cu_() > 0.5 && butcher.func_213322_ci().field_72448_b > 0.5);
		assertTrue(ticksUntil(40, () -> !butcher.func_70051_ag()) > 0);
		assertTrue(butcher.field_70122_E);
		assertEquals(260, butcher.func_110143_aJ(), 1e-6);
		// The bystander loses 9 while the butcher keeps its full 260.
		assertEquals(11, bystander.func_110143_aJ(), 1e-6, "9 damage from the slam");
		assertEquals(12, fangs().size());
		assertEquals(28, events2001());
		assertEquals(16, world.getParticles().stream().filter(p -> p.startsWith("minecraft:explosion x1 ")).count());
	}

	@Test
	void butcherLeapsEveryHundredTargetTicksTowardItsTarget() {
		MobEntity butcher = spawn("me_2_illagel", 10, 0, 4);
		butcher.func_94061_f(true);
		put(butcher, "skillProgress", 99);
		// A single update called directly, with no target, neither leaps nor counts.
		butcher.func_70030_z();
		assertFalse(butcher.func_70051_ag());
		assertEquals(99, data(butcher, "skillProgress"), "no count without a target");
		butcher.func_70624_b(player);
		butcher.func_70030_z();
		assertTrue(butcher.func_70051_ag());
		assertEquals(0, data(butcher, "skillProgress"));
		Vector3d motion = butcher.func_213322_ci();
		// Motion here is a tenth of the offset (-10, -4) to the player, giving (-1, -0.4), plus 1
		// upward.
		assertEquals(-1, motion.field_72450_a, 1e-9);
		assertEquals(1, motion.field_72448_b, 1e-9);
		assertEquals(-0.4, motion.field_72449_c, 1e-9);
	}

	@Test
	void butcherHitsAtMostOncePerFortyTicksOfItsMeleeGoal() {
		player.func_70106_y();
		// The victim is placed rather than spawned from an egg, at 1.5 from the butcher, with the
		// player removed so it cannot be chosen.
		MobEntity victim = placed("me_1_illagel", 1.5, 0, 0);
		MobEntity butcher = spawn("me_2_illagel", 0, 0, 0);
		butcher.func_70624_b(victim);
		// Hits on ticks 41 and 81 of 99 are 40 apart, and no hit lands before the first 40 ticks
		// pass.
		assertEquals(Arrays.asList(41, 81), hitTicks(victim, 99));
	}

	@Test
	void butcherLandingSlamsOnlyWhileSprintingAndSparesIllagers() {
		MobEntity butcher = spawn("me_2_illagel", 0.5, 0, 0.5);
		butcher.func_94061_f(true);
		// The player stands 3 blocks away and the second player 9 away, while the manhunter sits
		// at 3 on the other side.
		player.func_70012_b(3.5, 0, 0.5, 0, 0);
		ServerPlayerEntity outside = RunMod.addPlayer(world);
		outside.func_70012_b(9.5, 0, 0.5, 0, 0);
		MobEntity hunter = spawn("me_1_illagel", -2.5, 0, 0.5);
		hunter.func_94061_f(true);
		// A landing call from a height of 20, without the sprint flag, does nothing.
		butcher.func_225503_b_(20, 1);
		assertEquals(20, player.func_110143_aJ(), 1e-6, "no slam without the sprint flag");
		assertEquals(0, events2001());
		assertTrue(fangs().isEmpty());
		butcher.func_70031_b(true);
		// With the flag set, the landing clears it and slams the ground.
		butcher.func_225503_b_(20, 1);
		assertFalse(butcher.func_70051_ag());
		float slammed = player.func_110143_aJ();
		assertTrue(slammed < 20, "in the box");
		assertEquals(20, outside.func_110143_aJ(), 1e-6, "outside the box");
		assertEquals(130, hunter.func_110143_aJ(), 1e-6, "illagers are spared");
		int fangCount = fangs().size();
		// The second landing finds the flag already cleared, so it adds no damage and no fangs.
		player.field_70172_ad = 0;
		butcher.func_225503_b_(20, 1);
		assertEquals(slammed, player.func_110143_aJ(), 1e-6, "once per sprint");
		assertEquals(fangCount, fangs().size());
	}
}
