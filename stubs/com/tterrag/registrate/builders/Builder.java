// Stand-in for Registrate's Builder and BuilderCallback.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.RegistryObject;

public class Builder<R, T extends R, P, S> {
	protected final String name;
	protected final BuilderCallback callback;

	protected Builder(String name, BuilderCallback callback) {
		this.name = name;
		this.callback = callback;
	}

	public interface BuilderCallback {
		<R, T extends R> RegistryEntry<T> accept(String name, ResourceKey<? extends Registry<R>> type, Builder<R, T, ?, ?> builder,
				NonNullSupplier<? extends T> creator, NonNullFunction<RegistryObject<T>, ? extends RegistryEntry<T>> entryFactory);
	}
}
