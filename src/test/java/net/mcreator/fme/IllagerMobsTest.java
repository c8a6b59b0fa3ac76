package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;

/** Jobs 3 and 4: the manhunter (me_1_illagel) and the butcher (me_2_illagel). */
class IllagerMobsTest extends ModTest {
	private int ticksUntil(int limit, java.util.function.BooleanSupplier condition) {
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
		assertTrue(hunter.func_226277_ct_() < 19 && Math.abs(hunter.func_226281_cx_()) < 1e-6);
		tick(20);
		assertTrue(hunter.func_70661_as().func_75500_f(), "strafes once it has seen the target for 20 ticks");
		double z = hunter.func_226281_cx_();
		tick(5);
		assertTrue(Math.abs(hunter.func_226281_cx_() - z) > 0.2, "moves sideways");
		assertTrue(ticksUntil(20, hunter::func_70051_ag) > 0, "aims");
		assertTrue(ticksUntil(25, () -> !entitiesOf("me_1_illagel_bolt").isEmpty() || !hunter.func_70051_ag()) > 0);
		AbstractArrowEntity bolt = (AbstractArrowEntity) entitiesOf("me_1_illagel_bolt").get(0);
		assertFalse(hunter.func_70051_ag());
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
		assertEquals(0, hunter.getPersistentData().func_74769_h("projectileShoot"));
		hunter.func_70624_b(player);
		for (int t = 1; t < 59; t++) {
			tick(1);
			assertEquals(t >= 40, hunter.func_70051_ag(), "aims from its 40th target tick, tick " + t);
			assertTrue(entitiesOf("me_1_illagel_bolt").isEmpty(), "tick " + t);
		}
		tick(1);
		assertFalse(hunter.func_70051_ag());
		AbstractArrowEntity bolt = (AbstractArrowEntity) entitiesOf("me_1_illagel_bolt").get(0);
		assertEquals(10, bolt.func_226277_ct_(), 1e-9);
		assertEquals(hunter.func_226280_cw_() - 0.1, bolt.func_226278_cu_(), 1e-9);
		Vector3d motion = bolt.func_213322_ci();
		assertEquals(3, motion.field_72450_a, 1e-6);
		assertEquals(0, motion.field_72448_b, 1e-6);
		assertEquals(0, motion.field_72449_c, 1e-6);
		tick(20);
		assertTrue(hunter.func_70051_ag(), "the count went on during the wait");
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
		assertEquals(130, hunter.func_110143_aJ(), 1e-6);
		assertTrue(hunter.func_70097_a(DamageSource.func_76358_a(player), 10));
		assertTrue(hunter.func_110143_aJ() < 130);
	}
}
