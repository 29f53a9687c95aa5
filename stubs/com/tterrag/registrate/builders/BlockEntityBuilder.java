// Stand-in for Registrate's BlockEntityBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityBuilder<T extends BlockEntity, P> extends Builder<BlockEntityType<?>, BlockEntityType<T>, P, BlockEntityBuilder<T, P>> {
	private final BlockEntityFactory<T> factory;
	private final List<NonNullSupplier<? extends Block>> validBlocks = new ArrayList<>();

	public BlockEntityBuilder(String name, BuilderCallback callback, BlockEntityFactory<T> factory) {
		super(name, callback);
		this.factory = factory;
	}

	public BlockEntityBuilder<T, P> validBlock(NonNullSupplier<? extends Block> block) {
		validBlocks.add(block);
		return this;
	}

	public RegistryEntry<BlockEntityType<T>> register() {
		return callback.accept(name, Registries.f_256922_, this,
				() -> new BlockEntityType<>(factory::create, validBlocks.stream().<Block>map(NonNullSupplier::get).collect(Collectors.toSet())), RegistryEntry::new);
	}

	public interface BlockEntityFactory<T extends BlockEntity> {
		/**
		 * Takes only the type; Registrate's factory also gets the block position and state.
		 */
		T create(BlockEntityType<T> type);
	}
}
