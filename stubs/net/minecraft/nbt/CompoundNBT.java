// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a compound tag holding doubles and booleans (bytes) by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class CompoundNBT {
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	private final Map<String, Number> tagMap = new HashMap<>();

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	public double func_74769_h(String key) {
		Number value = tagMap.get(key);
		return value == null ? 0.0D : value.doubleValue();
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Number value = tagMap.get(key);
		return value != null && value.byteValue() != 0;
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	public Set<String> func_150296_c() {
		return tagMap.keySet();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Number> e : tagMap.entrySet()) {
			if (sb.length() != 1)
				sb.append(',');
			String key = e.getKey();
			sb.append(SIMPLE_KEY.matcher(key).matches() ? key : "\"" + key.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
			sb.append(':').append(e.getValue()).append(e.getValue() instanceof Byte ? 'b' : 'd');
		}
		return sb.append('}').toString();
	}
}
