// Stand-in for Forge's RegisterEvent, with the game registries.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public record RegisterEvent(ResourceKey<?> registryKey) {
	public static final Map<ResourceKey<?>, Map<String, Object>> REGISTRIES = new LinkedHashMap<>();
	public static final Map<Object, String> IDS = new HashMap<>();

	public void register(ResourceKey<?> registryKey, String name, Supplier<?> valueSupplier) {
		if (registryKey.equals(this.registryKey)) {
			Object value = valueSupplier.get();
			REGISTRIES.computeIfAbsent(registryKey, key -> new LinkedHashMap<>()).put(name, value);
			IDS.put(value, name);
		}
	}
}
