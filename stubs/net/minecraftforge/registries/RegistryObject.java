// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;

import net.minecraft.resources.ResourceKey;

public record RegistryObject<T>(String name, ResourceKey<?> registryKey) {
	public T get() {
		return (T) Objects.requireNonNull(RegisterEvent.REGISTRIES.get(registryKey).get(name));
	}
}
