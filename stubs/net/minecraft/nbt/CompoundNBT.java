// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a compound tag holding doubles by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores only doubles here, unlike Minecraft's compound tag, which stores any tag type.
 */
public class CompoundNBT {
	private final Map<String, Double> tagMap = new HashMap<>();

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	public double func_74769_h(String key) {
		Double value = tagMap.get(key);
		return value == null ? 0.0D : value;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Double> e : tagMap.entrySet())
			sb.append(sb.length() == 1 ? "" : ",").append(e.getKey()).append(':').append(e.getValue()).append('d');
		return sb.append('}').toString();
	}
}
