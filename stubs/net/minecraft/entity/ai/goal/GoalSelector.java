// Stand-in for the host (Minecraft 1.16.5 / Forge 36): runs goals by priority; a goal claims its flags, and a lower number takes them from a higher one.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * No goal can be removed and no flag disabled here, unlike the host's selector, which offers both.
 */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> flagOwners = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		int index = 0;
		while (index < goals.size() && goals.get(index).priority <= priority)
			index++;
		goals.add(index, new Entry(priority, goal));
	}

	public void func_75774_a() {
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.func_75253_b())
				stop(entry);
		}
		for (Entry entry : goals) {
			if (entry.running || !canTakeFlags(entry) || !entry.goal.func_75250_a())
				continue;
			for (Goal.Flag flag : entry.goal.func_220685_i()) {
				Entry owner = flagOwners.get(flag);
				if (owner != null)
					stop(owner);
				flagOwners.put(flag, entry);
			}
			entry.running = true;
			entry.goal.func_75249_e();
		}
		for (Entry entry : goals) {
			if (entry.running)
				entry.goal.func_75246_d();
		}
	}

	private boolean canTakeFlags(Entry entry) {
		for (Goal.Flag flag : entry.goal.func_220685_i()) {
			Entry owner = flagOwners.get(flag);
			if (owner != null && (owner.priority <= entry.priority || !owner.goal.func_220685_C_()))
				return false;
		}
		return true;
	}

	private void stop(Entry entry) {
		entry.running = false;
		entry.goal.func_75251_c();
		flagOwners.values().removeIf(owner -> owner == entry);
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
