// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntry<T extends Block> extends RegistryEntry<T> implements ItemLike {
	public BlockEntry(RegistryObject<T> delegate) {
		super(delegate);
	}

	public Item m_5456_() {
		return get().m_5456_();
	}
}
