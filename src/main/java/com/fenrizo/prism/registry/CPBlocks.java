/*
 * Queues the mod's blocks on the shared REGISTRATE through static fields, so they are queued when
 * the class first loads, in declaration order. Three material sets add four blocks each (andesite,
 * brass, copper, train) and nine single blocks follow, 21 in all. An entry can be read only once
 * the block register event has run.
 */
package com.fenrizo.prism.registry;

import com.fenrizo.prism.CreatePrism;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class CPBlocks {

	/**
	 * Builds andesite_glass_casing, brass_glass_casing, copper_glass_casing and train_glass_casing
	 * as plain Blocks.
	 */
	public static final MaterialBlockSet<Block> GLASS_CASINGS = new MaterialBlockSet<>("glass_casing", Block::new);
	public static final MaterialBlockSet<Block> CLEAR_GLASS_CASINGS = new MaterialBlockSet<>("clear_glass_casing", Block::new);
	public static final MaterialBlockSet<Block> ILLUMINATION_CASINGS = new MaterialBlockSet<>("illumination_casing", Block::new);

	public static final BlockEntry<Block> STEEL_GLASS_CASING = block("steel_glass_casing");
	public static final BlockEntry<Block> STEEL_CLEAR_GLASS_CASING = block("steel_clear_glass_casing");
	public static final BlockEntry<Block> STEEL_TINTED_GLASS_CASING = block("steel_tinted_glass_casing");

	public static final BlockEntry<Block> ANDESITE_GLASS_SCAFFOLD = block("andesite_glass_scaffold");
	public static final BlockEntry<Block> BRASS_GLASS_SCAFFOLD = block("brass_glass_scaffold");
	public static final BlockEntry<Block> COPPER_GLASS_SCAFFOLD = block("copper_glass_scaffold");
	public static final BlockEntry<Block> CLEAR_ANDESITE_GLASS_SCAFFOLD = block("clear_andesite_glass_scaffold");
	public static final BlockEntry<Block> CLEAR_BRASS_GLASS_SCAFFOLD = block("clear_brass_glass_scaffold");
	public static final BlockEntry<Block> CLEAR_COPPER_GLASS_SCAFFOLD = block("clear_copper_glass_scaffold");

	/**
	 * Registers one plain Block under the given name with no other builder settings.
	 */
	private static BlockEntry<Block> block(String name) {
		return CreatePrism.REGISTRATE.block(name, Block::new).register();
	}

	/**
	 * Empty; calling it just forces this class to initialise.
	 */
	public static void register() {
	}

	public static class MaterialBlockSet<T extends Block> {
		/**
		 * Keyed by material; LinkedHashMap keeps the andesite, brass, copper, train order when
		 * iterated.
		 */
		public final Map<String, BlockEntry<T>> blockEntryMap = new LinkedHashMap<>();

		public MaterialBlockSet(String suffix, NonNullFunction<Block.Properties, T> factory) {
			for (String material : new String[]{"andesite", "brass", "copper", "train"}) {
				blockEntryMap.put(material, CreatePrism.REGISTRATE.block(material + "_" + suffix, factory).register());
			}
		}

		public BlockEntry<T> getEntry(String material) {
			return blockEntryMap.get(material);
		}

		/**
		 * An unknown material gives a null entry from getEntry, so this throws
		 * NullPointerException.
		 */
		public T getCasing(String material) {
			return getEntry(material).get();
		}
	}
}
