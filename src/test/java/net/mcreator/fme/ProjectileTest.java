package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;

/** A projectile flies by the motion its procedure gave and hurts what it hits by speed and damage. */
class ProjectileTest extends ModTest {
	@Test
	void theSnarersGoopFliesAtItsTargetAndHurtsIt() {
		player.func_70107_b(0.5, 0, 0.5);
		MobEntity snarer = spawn("me_2_en", 8.5, 0, 0.5);
		snarer.func_94061_f(true);
		snarer.func_70012_b(8.5, 0, 0.5, 90, 0);
		snarer.func_70624_b(player);
		snarer.getPersistentData().func_74780_a("projectileShoot", 139);
		tick(1);
		assertEquals(1, entitiesOf("me_2en_goop").size());
		tick(12);
		assertEquals(17.0F, player.func_110143_aJ());
		assertTrue(entitiesOf("me_2en_goop").isEmpty());
	}
}
