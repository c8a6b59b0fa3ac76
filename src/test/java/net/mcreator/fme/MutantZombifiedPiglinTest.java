/*
 * Tests the mutant zombified piglin's two alternating skill counters, its melee rate, its jump
 * slam, its damage rules, and the servants it summons and directs, plus the servants' own damage
 * refusals. Each test builds a small scene with the MobTest helpers, advances the world tick by
 * tick, then reads persistent-data counters, effect amplifiers, health and positions. Counters are
 * set with put to reach a skill boundary without waiting. lost resets health and hurt time before
 * every hit, so damage comparisons do not depend on earlier hits.
 */
package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import example.RunMod;
import net.mcreator.fme.entity.MZPservantEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

/** The mutant zombified piglin (me_1_ne) and the servants (mz_pservant) it summons. */
class MutantZombifiedPiglinTest extends MobTest {
	/**
	 * Returns -1 when the effect is absent, so an assertion can tell no effect apart from level I,
	 * which has amplifier 0.
	 */
	private static int amplifier(LivingEntity entity, Effect effect) {
		EffectInstance instance = entity.func_70660_b(effect);
		return instance == null ? -1 : instance.func_76458_c();
	}

	/** Health lost to one hit, from full health and with no hurt-resistant time left. */
	private static float lost(LivingEntity entity, DamageSource source, float amount) {
		// Restoring full health makes each call measure one hit alone, and clearing the
		// hurt-resistant time keeps a hit soon after another from being absorbed by the earlier
		// one's hurt time.
		entity.func_70606_j(entity.func_110138_aP());
		entity.field_70172_ad = 0;
		entity.func_70097_a(source, amount);
		// A refused source leaves health at max, so the result is 0.
		return entity.func_110138_aP() - entity.func_110143_aJ();
	}

	@Test
	void piglinFromTheEggStartsItsSkillCycleOnItsTarget() {
		// The target is 120 blocks away toward negative x, so a dash toward it shows as a fall in
		// the piglin's x.
		player.func_70012_b(-60, 0, 0, 0, 0);
		MobEntity piglin = spawn("me_1_ne", 60, 0, 0);
		// The egg already seeds the counter at 1, before any target exists.
		assertEquals(1, data(piglin, "skillProgress1"));
		tick(100);
		assertSame(player, piglin.func_70638_az());
		assertEquals(100, data(piglin, "skillProgress1"), "climbs once a tick from the tick after the target is picked");
		tick(100);
		assertEquals(200, data(piglin, "skillProgress1"));
		// At 200 nothing has fired yet; the dash comes on the next tick, when the counter wraps to
		// 0.
		assertEquals(-1, amplifier(piglin, Effects.field_76420_g));
		// Taken just before the dash tick, so the distance checked below is the dash alone.
		double x = piglin.func_226277_ct_();
		tick(1);
		assertEquals(0, data(piglin, "skillProgress1"));
		assertEquals(1, data(piglin, "skillProgress2"), "the second skill's turn");
		assertEquals(1, amplifier(piglin, Effects.field_76420_g), "the dash's strength");
		assertEquals(6, x - piglin.func_226277_ct_(), 1, "dashed to the block 6 ahead of its eyes, toward its target");
	}

	@Test
	void itHitsAtMostOncePerTwentyTicksOfItsMeleeGoal() {
		// With the player removed, the only target is the one set below.
		player.func_70106_y();
		MobEntity victim = placed("me_1_illagel", 2, 0, 0);
		MobEntity piglin = spawn("me_1_ne", 0, 0, 0);
		piglin.func_70624_b(victim);
		// The first hit lands on tick 21 and each later one exactly 20 ticks after it, so no hit
		// falls on a tick in between.
		assertEquals(Arrays.asList(21, 41, 61), hitTicks(victim, 70));
	}

	@Test
	void theSecondSkillHandsBackWithTheChargeAndNoSkillCountsUnseededOrWithoutATarget() {
		// This piglin is placed rather than spawned from the egg, and its counters stay at 0 even
		// with a target, as checked at the end.
		MobEntity unseeded = placed("me_1_ne", -20.5, 0, 20.5);
		unseeded.func_70624_b(player);
		MobEntity piglin = spawn("me_1_ne", -55.5, 0, 0.5);
		// With AI off it neither moves nor picks a target, but its per-tick skill logic still
		// runs, as the counters show.
		piglin.func_94061_f(true);
		tick(50);
		assertEquals(1, data(piglin, "skillProgress1"), "no count without a target");
		piglin.func_70624_b(player);
		// Forces the second skill's last step: 199 becomes 200 on the next tick, and the handover
		// happens on the tick after that.
		put(piglin, "skillProgress1", 0);
		put(piglin, "skillProgress2", 199);
		tick(1);
		assertEquals(200, data(piglin, "skillProgress2"));
		// At 200 the charge has not begun; the flag appears only on the handover tick.
		assertFalse(piglin.func_70051_ag());
		tick(1);
		assertEquals(0, data(piglin, "skillProgress2"));
		assertEquals(1, data(piglin, "skillProgress1"));
		assertTrue(piglin.func_70051_ag(), "every second skill starts with the charge flag");
		// The first effect lands on the handover tick, and the next two follow one tick later.
		assertEquals(127, amplifier(piglin, Effects.field_76421_d));
		tick(1);
		assertEquals(5, amplifier(piglin, Effects.field_76429_m), "charging: resistance VI");
		assertEquals(127, amplifier(piglin, Effects.field_76437_t));
		assertEquals(0, data(unseeded, "skillProgress1") + data(unseeded, "skillProgress2"));
	}

	@Test
	void belowFortyPercentItRegeneratesWithResistanceAndTakesTurnsEveryHundredTwenty() {
		// Health 100 is 25% of the 400 seen after the slam test, so it is below the 40% line of
		// 160.
		MobEntity piglin = spawn("me_1_ne", -55.5, 0, 0.5);
		piglin.func_94061_f(true);
		// The facing is set by hand because AI is off.
		piglin.func_70012_b(-55.5, 0, 0.5, -90, 0);
		piglin.func_70606_j(100);
		tick(1);
		// One tick of regeneration adds 0.025.
		assertEquals(100.025, piglin.func_110143_aJ(), 1e-4);
		assertEquals(1, amplifier(piglin, Effects.field_76429_m), "resistance II");
		piglin.func_70624_b(player);
		// The counter stayed at 1 while there was no target, so 119 counted ticks bring it to 120.
		tick(119);
		assertEquals(120, data(piglin, "skillProgress1"));
		// At low health the turn passes at 120 instead of 200.
		tick(1);
		assertEquals(0, data(piglin, "skillProgress1"));
		assertEquals(1, data(piglin, "skillProgress2"));
		assertEquals(3, amplifier(piglin, Effects.field_76420_g), "the low-health dash chain's strength");
		// 100.025 plus 0.025 a tick for the 120 ticks gives 103.025.
		assertEquals(103.025, piglin.func_110143_aJ(), 1e-3);
		// The second skill also lasts 120 ticks here before handing back.
		tick(120);
		assertEquals(0, data(piglin, "skillProgress2"));
		assertEquals(1, data(piglin, "skillProgress1"));
	}

	@Test
	void landingAfterAJumpSlamsAllButServantsAndAtLowHealthFiresABlast() {
		// From the piglin, the player is 3 blocks east, the second player 11 east, the servant 3
		// west and the other mob 4 north, so only the second player is out of reach.
		MobEntity piglin = placed("me_1_ne", 0.5, 0, 0.5);
		player.func_70012_b(3.5, 0, 0.5, 0, 0);
		ServerPlayerEntity outside = RunMod.addPlayer(world);
		outside.func_70012_b(11.5, 0, 0.5, 0, 0);
		MobEntity servant = placed("mz_pservant", -2.5, 0, 0.5);
		MobEntity manhunter = placed("me_1_illagel", 0.5, 0, -3.5);
		// A landing without jumpProgress set harms no one.
		piglin.func_225503_b_(20, 1);
		assertEquals(20, player.func_110143_aJ(), 1e-6, "no slam without a jump");
		assertEquals(0, soundsPlayed("minecraft:entity.generic.explode"));
		// jumpProgress marks the jump, and the upward motion of 1 lifts the piglin above 2 within
		// 5 ticks.
		put(piglin, "jumpProgress", 1);
		piglin.func_213293_j(0, 1, 0);
		tick(5);
		assertTrue(piglin.func_226278_cu_() > 2);
		// Waits up to 40 ticks for the landing.
		for (int t = 0; t < 40 && !piglin.field_70122_E; t++)
			tick(1);
		assertTrue(piglin.field_70122_E);
		assertEquals(0, data(piglin, "jumpProgress"));
		assertEquals(400, piglin.func_110143_aJ(), 1e-6, "no fall damage");
		assertEquals(5, player.func_110143_aJ(), 1e-6, "15 from the slam");
		assertEquals(20, outside.func_110143_aJ(), 1e-6);
		assertEquals(35, servant.func_110143_aJ(), 1e-6, "fme_zp mobs are spared");
		assertTrue(manhunter.func_110143_aJ() < manhunter.func_110138_aP(), "other mobs are not");
		assertEquals(1, soundsPlayed("minecraft:entity.generic.explode"));
		assertTrue(world.getParticles().stream().anyMatch(p -> p.startsWith("minecraft:explosion x50 ")));
		tick(6);
		// No blast appears because health is still 400, above the 40% line.
		assertTrue(entitiesOf("me_1_ne_blast").isEmpty(), "no follow-up above 40% health");
		// 160 is exactly 40% of 400, and a blast still follows, so the line includes 40%.
		piglin.func_70606_j(160);
		put(piglin, "jumpProgress", 1);
		// Here the landing is triggered directly, and the blast appears on the fifth tick after
		// it, not the fourth.
		piglin.func_225503_b_(5, 1);
		tick(4);
		assertTrue(entitiesOf("me_1_ne_blast").isEmpty());
		tick(1);
		List<Entity> blasts = entitiesOf("me_1_ne_blast");
		assertEquals(1, blasts.size());
		assertSame(piglin, ((AbstractArrowEntity) blasts.get(0)).func_234616_v_());
	}

	@Test
	void itRefusesFallDrowningWitherAndWitherSkullsAndCutsExplosionsTridentsAndArrows() {
		// Created from its type without spawning, so only its damage handling runs.
		LivingEntity piglin = (LivingEntity) type("me_1_ne").func_200721_a(world);
		// Each refused source must both return false and cost no health.
		for (DamageSource refused : new DamageSource[] { DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_82727_n,
				new DamageSource("witherSkull") }) {
			assertFalse(piglin.func_70097_a(refused, 10), refused.func_76355_l());
			assertEquals(0, lost(piglin, refused, 10), refused.func_76355_l());
		}
		DamageSource plain = DamageSource.func_76358_a(player);
		Entity arrow = type("me_1_illagel_bolt").func_200721_a(world);
		DamageSource byArrow = DamageSource.func_76353_a((AbstractArrowEntity) arrow, player);
		DamageSource explosiveArrow = DamageSource.func_76353_a((AbstractArrowEntity) arrow, player).func_94540_d();
		// Each line compares a 20-point hit with a plain hit of the reduced size: an explosion
		// halves 20 to 10, a trident or an arrow quarters it to 5, and an explosive arrow takes
		// both cuts, giving 2.5.
		assertEquals(lost(piglin, plain, 10), lost(piglin, new DamageSource("explosion").func_94540_d(), 20), 1e-4);
		assertEquals(lost(piglin, plain, 5), lost(piglin, new DamageSource("trident"), 20), 1e-4);
		assertEquals(lost(piglin, plain, 5), lost(piglin, byArrow, 20), 1e-4);
		assertEquals(lost(piglin, plain, 2.5F), lost(piglin, explosiveArrow, 20), 1e-4, "the cuts stack");
		// Plain damage must grow with the amount, or the equal losses above would prove nothing.
		assertTrue(lost(piglin, plain, 20) > lost(piglin, plain, 10));
	}

	@Test
	void itHandsItsTargetToServantsWithinSixtyFour() {
		// The far servant is 66 blocks up, so 64 is checked as a distance in three dimensions, not
		// along the ground.
		MobEntity piglin = placed("me_1_ne", 0.5, 0, 0.5);
		MobEntity near = placed("mz_pservant", 40.5, 0, 0.5);
		MobEntity far = placed("mz_pservant", 0.5, 66, 0.5);
		MobEntity other = placed("me_1_illagel", -20.5, 0, 0.5);
		// A tick with no target shows that servants start without one.
		tick(1);
		assertNull(near.func_70638_az());
		piglin.func_70624_b(player);
		tick(1);
		assertSame(player, near.func_70638_az());
		assertNull(far.func_70638_az());
		// A mob that is not a servant gets no target.
		assertNull(other.func_70638_az());
	}

	@Test
	void servantsArriveFromTheSummonSkillArmedWithParticlesAndFight() {
		// 48 piglins each reach the second skill's end; with a quarter of them summoning, a run
		// with no servant at all is very unlikely.
		for (int i = 0; i < 48; i++) {
			MobEntity piglin = spawn("me_1_ne", -36 + i * 1.5, 0, 11);
			piglin.func_94061_f(true);
			piglin.func_70012_b(-36 + i * 1.5, 0, 11, 0, 0);
			piglin.func_70624_b(player);
			put(piglin, "skillProgress1", 0);
			put(piglin, "skillProgress2", 200);
		}
		List<Entity> servants = new ArrayList<>();
		// Waits up to 40 ticks for the first servants.
		for (int t = 0; t < 40 && servants.isEmpty(); t++) {
			tick(1);
			servants = entitiesOf("mz_pservant");
		}
		assertFalse(servants.isEmpty(), "a quarter of the second skills summon");
		long arrivals = world.getParticles().stream().filter(p -> p.startsWith("minecraft:large_smoke x25 at ")).count();
		// Exactly one smoke burst per servant, each at that servant's position to one decimal.
		assertEquals(servants.size(), arrivals);
		for (Entity servant : servants) {
			LivingEntity living = (LivingEntity) servant;
			assertSame(Items.field_151010_B, living.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
			assertSame(Items.field_234763_ls_, living.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
			assertSame(Items.field_234764_lt_, living.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
			String at = String.format("minecraft:large_smoke x25 at (%.1f, %.1f, %.1f)", servant.func_226277_ct_(), servant.func_226278_cu_(),
					servant.func_226281_cx_());
			assertTrue(world.getParticles().contains(at), at);
		}
		// Waits up to 150 ticks for the player to lose any of its 20 health, then checks that a
		// servant was the attacker.
		for (int t = 0; t < 150 && player.func_110143_aJ() == 20; t++)
			tick(1);
		assertTrue(player.func_70643_av() instanceof MZPservantEntity.CustomEntity, "a servant hit the player");
	}

	@Test
	void servantsRefuseFallDrowningWitherAndWitherSkullDamage() {
		// Only health lost is checked here, not the returned flag, and a plain player hit must
		// still cost health.
		LivingEntity servant = (LivingEntity) type("mz_pservant").func_200721_a(world);
		for (DamageSource refused : new DamageSource[] { DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_82727_n,
				new DamageSource("witherSkull") })
			assertEquals(0, lost(servant, refused, 10), refused.func_76355_l());
		assertTrue(lost(servant, DamageSource.func_76358_a(player), 10) > 0);
	}
}
