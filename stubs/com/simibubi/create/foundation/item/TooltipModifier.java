// Stand-in for Create's TooltipModifier and its registry.
package com.simibubi.create.foundation.item;

import java.util.HashMap;

import net.minecraft.world.item.Item;

public interface TooltipModifier {
	SimpleRegistry REGISTRY = new SimpleRegistry();

	class SimpleRegistry extends HashMap<Item, TooltipModifier> {
		public void register(Item item, TooltipModifier modifier) {
			put(item, modifier);
		}
	}
}
