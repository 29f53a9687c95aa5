/*
 * Checks the mod through RegisterEvent's static REGISTRIES and IDS maps. The mod loads once on the
 * shared mod bus; the last two tests load their own CPRegistrate with another mod id on a fresh
 * bus, and as every load writes to the same maps, the block count filters by prefix.
 */
package com.fenrizo.prism;

import static org.junit.Assert.*;

import com.fenrizo.prism.registry.CPCreativeTab;
import com.fenrizo.prism.registry.CPRegistrate;
import com.simibubi.create.foundation.item.TooltipModifier;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class CreatePrismTest {
	/**
	 * Constructing the mod only queues entries; the posted events build them, blocks before items
	 * since each block item's supplier reads its block.
	 */
	@BeforeClass
	public static void loadMod() {
		new CreatePrism();
		FMLJavaModLoadingContext.postRegisterEvents(FMLJavaModLoadingContext.get().getModEventBus());
	}

	/**
	 * A fresh bus runs only this registrate's listener; reposting the mod bus would rebuild the
	 * mod's blocks.
	 */
	private static void load(CPRegistrate registrate) {
		var bus = new IEventBus();
		registrate.registerEventListenersPublic(bus);
		FMLJavaModLoadingContext.postRegisterEvents(bus);
	}

	@Test
	public void loadingRegistersEachBlockWithItsItem() {
		var blocks = RegisterEvent.REGISTRIES.get(Registries.f_256747_);
		// Every block's item must map back to that block's id.
		blocks.forEach((id, block) -> assertEquals(id, RegisterEvent.IDS.get(((Block) block).m_5456_())));
		// Four materials times three casing kinds is 12, plus 9 single blocks: 21.
		assertEquals(21, blocks.keySet().stream().filter(id -> id.startsWith("createprism:")).count());
	}

	@Test
	public void creativeTabListsTheCasingsAndScaffoldsInOrder() {
		var tab = CPCreativeTab.MAIN_TAB.get();
		assertEquals("itemGroup.createprism.main", tab.title.key());
		assertEquals("createprism:brass_illumination_casing", RegisterEvent.IDS.get(tab.icon.get().item()));
		var names = new StringBuilder();
		// Appends each item id without the prefix and with a trailing space, in display order.
		tab.displayItemsGenerator.accept(null, item -> names.append(RegisterEvent.IDS.get(item.m_5456_()).replace("createprism:", "")).append(' '));
		var expected = "";
		for (String material : new String[]{"andesite", "brass", "copper", "train"}) {
			expected += "%1$s_glass_casing %1$s_clear_glass_casing %1$s_illumination_casing ".formatted(material);
		}
		assertEquals(expected + "steel_glass_casing steel_clear_glass_casing steel_tinted_glass_casing andesite_glass_scaffold brass_glass_scaffold "
				+ "copper_glass_scaffold clear_andesite_glass_scaffold clear_brass_glass_scaffold clear_copper_glass_scaffold ", names.toString());
	}

	@Test
	public void tooltipModifierFactoryAppliesToItemsRegisteredWhileSet() {
		var registrate = CPRegistrate.create("tooltips");
		var modifier = new TooltipModifier() {
		};
		// The test expects the factory to reach only the block registered while it is set.
		var withFactory = registrate.setTooltipModifierFactory(item -> modifier).block("with_factory", Block::new).register();
		var withoutFactory = registrate.setTooltipModifierFactory(null).block("without_factory", Block::new).register();
		load(registrate);
		assertSame(modifier, TooltipModifier.REGISTRY.get(withFactory.m_5456_()));
		assertNull(TooltipModifier.REGISTRY.get(withoutFactory.m_5456_()));
	}

	@Test
	public void blockEntityGivesCreatesBuilderThatKeepsItsValidBlocks() {
		var registrate = CPRegistrate.create("block_entities");
		var block = registrate.block("pipe", Block::new).register();
		var blockEntityType = registrate.blockEntity("pipe", type -> new BlockEntity()).validBlock(block).register();
		load(registrate);
		// The type is built in the later block entity event, so its set holds the registered pipe
		// Block.
		assertEquals(Set.of(block.get()), blockEntityType.get().validBlocks());
	}
}
