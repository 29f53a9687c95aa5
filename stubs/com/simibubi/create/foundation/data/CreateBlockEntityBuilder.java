// Stand-in for Create's CreateBlockEntityBuilder.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.BlockEntityBuilder;

import net.minecraft.world.level.block.entity.BlockEntity;

public class CreateBlockEntityBuilder<T extends BlockEntity, P> extends BlockEntityBuilder<T, P> {
	protected CreateBlockEntityBuilder(String name, BuilderCallback callback, BlockEntityFactory<T> factory) {
		super(name, callback, factory);
	}

	public static <T extends BlockEntity, P> CreateBlockEntityBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name,
			BuilderCallback callback, BlockEntityFactory<T> factory) {
		// Drops owner and parent, unlike Create, whose builder keeps both.
		return new CreateBlockEntityBuilder<>(name, callback, factory);
	}
}
