// Stand-in for Registrate's RegistryEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.NonNullSupplier;

import net.minecraftforge.registries.RegistryObject;

public class RegistryEntry<T> implements NonNullSupplier<T> {
	private final RegistryObject<T> delegate;

	public RegistryEntry(RegistryObject<T> delegate) {
		this.delegate = delegate;
	}

	public T get() {
		return delegate.get();
	}
}
