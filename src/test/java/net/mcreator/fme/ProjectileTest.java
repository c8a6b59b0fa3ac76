package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

/** Job 12: each projectile flies by the motion it is given and hurts what it hits by speed and damage; TridentProjectile pierces. */
class ProjectileTest extends ModTest {
	private AbstractArrowEntity fire(String name, double damage, byte pierce) {
		AbstractArrowEntity projectile = (AbstractArrowEntity) type(name).func_200721_a(world);
		projectile.func_212361_a(player);
		projectile.func_70239_b(damage);
		projectile.func_213872_b(pierce);
		projectile.func_70107_b(0, 1, 0.5);
		projectile.func_70186_c(1, 0, 0, 1, 0);
		world.func_217376_c(projectile);
		return projectile;
	}

	private ServerPlayerEntity targetAt(double x) {
		ServerPlayerEntity target = RunMod.addPlayer(world);
		target.func_70107_b(x, 0, 0.5);
		return target;
	}

	@Test
	void theSnarersGoopFliesAtItsTargetAndHurtsIt() {
		player.func_70107_b(0.5, 0, 0.5);
		MobEntity snarer = spawn("me_2_en", 8.5, 0, 0.5);
		snarer.func_94061_f(true);
		snarer.func_70012_b(8.5, 0, 0.5, 90, 0);
		snarer.func_70624_b(player);
		snarer.getPersistentData().func_74780_a("projectileShoot", 139);
		tick(1);
		AbstractArrowEntity goop = (AbstractArrowEntity) entitiesOf("me_2en_goop").get(0);
		assertSame(snarer, goop.func_234616_v_());
		assertEquals(3.0, goop.func_70242_d());
		tick(12);
		assertEquals(17.0F, player.func_110143_aJ());
		assertTrue(entitiesOf("me_2en_goop").isEmpty());
	}

	@Test
	void eachProjectileFliesAndHurtsTheFirstLivingThingItReachesButNotItsShooter() {
		for (String name : LoadingTest.PROJECTILES) {
			newWorld();
			ServerPlayerEntity target = targetAt(5);
			AbstractArrowEntity projectile = fire(name, 3, (byte) 0);
			assertSame(player, projectile.func_234616_v_());
			tick(1);
			assertTrue(projectile.func_226277_ct_() > 0.9, name);
			tick(10);
			assertEquals(20.0F - 3, target.func_110143_aJ(), name);
			assertEquals(20.0F, player.func_110143_aJ(), name);
			assertTrue(entitiesOf(name).isEmpty(), name);
		}
	}

	@Test
	void aPiercingProjectileGoesOnThroughWhatItHits() {
		ServerPlayerEntity first = targetAt(4);
		ServerPlayerEntity second = targetAt(7);
		fire("trident_projectile", 3, (byte) 10);
		tick(12);
		assertEquals(17.0F, first.func_110143_aJ());
		assertEquals(17.0F, second.func_110143_aJ());
		fire("me_2en_goop", 3, (byte) 0);
		tick(12);
		assertEquals(14.0F, first.func_110143_aJ());
		assertEquals(17.0F, second.func_110143_aJ());
	}
}
