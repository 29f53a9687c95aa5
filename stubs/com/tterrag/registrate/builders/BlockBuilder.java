// Stand-in for Registrate's BlockBuilder, with its block item.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.util.entry.*;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class BlockBuilder<T extends Block, P> extends Builder<Block, T, P, BlockBuilder<T, P>> {
	private final NonNullFunction<Block.Properties, T> factory;

	public BlockBuilder(String name, BuilderCallback callback, NonNullFunction<Block.Properties, T> factory) {
		super(name, callback);
		this.factory = factory;
	}

	public BlockEntry<T> register() {
		BlockEntry<T> block = (BlockEntry<T>) callback.accept(name, Registries.f_256747_, this, () -> factory.apply(new Block.Properties()), BlockEntry::new);
		// Always adds a same-named block item; Registrate adds one only via item() or
		// simpleItem().
		callback.accept(name, Registries.f_256913_, new Builder<Item, BlockItem, P, Object>(name, callback), () -> new BlockItem(block.get()), RegistryEntry::new);
		return block;
	}
}
