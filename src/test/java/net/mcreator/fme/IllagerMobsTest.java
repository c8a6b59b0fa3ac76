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
	void manhunterChasesThenStrafesAndShootsABoltAfterItsCountAndWait() {
		MobEntity hunter = spawn("me_1_illagel", 20, 0, 0);
		tick(10);
		assertSame(player, hunter.func_70638_az());
		assertFalse(hunter.func_70661_as().func_75500_f(), "chasing along a path");
		assertTrue(hunter.func_226277_ct_() < 19 && Math.abs(hunter.func_226281_cx_()) < 1e-6);
		tick(20);
		assertTrue(hunter.func_70661_as().func_75500_f(), "strafing, path dropped");
		double z = hunter.func_226281_cx_();
		tick(5);
		assertTrue(Math.abs(hunter.func_226281_cx_() - z) > 0.2, "moves sideways");
		int aim = ticksUntil(40, hunter::func_70051_ag);
		System.out.println("aim at " + (35 + aim));
		int fired = ticksUntil(40, () -> !entitiesOf("me_1_illagel_bolt").isEmpty());
		System.out.println("fired after " + fired + " sprint " + hunter.func_70051_ag());
		AbstractArrowEntity bolt = (AbstractArrowEntity) entitiesOf("me_1_illagel_bolt").get(0);
		System.out.println(bolt + " " + bolt.func_213322_ci() + " dmg " + bolt.func_70242_d() + " " + hunter);
		int hit = ticksUntil(20, () -> player.func_110143_aJ() < 20);
		System.out.println("hit after " + hit + " hp " + player.func_110143_aJ() + " bolts " + entitiesOf("me_1_illagel_bolt"));
	}
}
