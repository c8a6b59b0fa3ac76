// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the server world: ticks its entities between the server tick events, and keeps what was played and shown.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerWorld extends World implements IServerWorld {
	private final List<String> sounds = new ArrayList<>();
	private final List<String> particles = new ArrayList<>();
	private final List<String> worldEvents = new ArrayList<>();

	@Override
	public boolean func_201670_d() {
		return false;
	}

	/** One server tick: ServerTickEvent START, every entity's tick, removal of the removed, END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		}
		entities.removeIf(entity -> entity.field_70128_L);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	/** Plays to everyone near the block's centre; an unregistered (null) sound plays nothing. */
	@Override
	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (sound != null)
			sounds.add(String.format("%s at (%.1f, %.1f, %.1f) %s volume %.1f pitch %.1f", sound.getRegistryName(), pos.func_177958_n() + 0.5,
					pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, category, volume, pitch));
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		particles.add(String.format("%s x%d at (%.1f, %.1f, %.1f)", type, count, x, y, z));
		return count;
	}

	@Override
	public void func_217379_c(int type, BlockPos pos, int data) {
		worldEvents.add(type + " at " + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p() + " data " + data);
	}

	public List<String> getPlayedSounds() {
		return sounds;
	}

	public List<String> getParticles() {
		return particles;
	}

	public List<String> getWorldEvents() {
		return worldEvents;
	}
}
