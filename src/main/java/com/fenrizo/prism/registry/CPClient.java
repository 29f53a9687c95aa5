/*
 * Sets up the client-side rendering of the mod's blocks when the mod event bus fires client setup.
 * The handler calls CPPartialModels.init directly, then queues all other work with enqueueWork so
 * that it runs later on the main thread. That queued work does four things in order: it registers
 * block entity renderers, assigns a render layer to each glass, illumination, steel and scaffold
 * block, registers Flywheel visualizers, and adds the Ponder plugin. The renderers and visualizers
 * cover the same shaft and cog block entity types, and both reuse Create's own renderer and visual
 * classes.
 */
package com.fenrizo.prism.registry;

import com.fenrizo.prism.ponder.CPPonderPlugin;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.fluids.pipes.TransparentStraightPipeRenderer;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.ShaftRenderer;
import com.simibubi.create.content.kinetics.base.ShaftVisual;
import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogRenderer;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogVisual;

import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "createprism", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CPClient {

	/**
	 * Found through the class-level subscriber annotation, which registers static methods, so this
	 * handler has to stay static.
	 */
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// This runs on the setup thread before any of the queued work below.
		CPPartialModels.init();
		// Forge may run setup handlers off the main thread. The render-layer map, the renderer
		// registry and PonderIndex are written only inside this queued block, so these writes
		// happen in sequence.
		event.enqueueWork(() -> {
			registerBlockEntityRenderers();

			// The fluid pipes are iterated as a plain collection of entries, whereas the other
			// families go through blockEntryMap.values(). Each entry.get() needs the block to be
			// registered already.
			CPBlocks.GLASS_ENCASED_FLUID_PIPES.forEach(entry ->
					ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110466_()));

			registerBlockEntityVisualizers();

			// The glass and clear-glass families share one layer call. The steel casings, the
			// illumination families and the pipes use the other one, so a new variant must copy
			// the call made by its matching family.
			CPBlocks.GLASS_CASINGS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			CPBlocks.CLEAR_GLASS_CASINGS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			// The steel casings are three single blocks rather than a material map, so each is set
			// on its own.
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.STEEL_GLASS_CASING.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.STEEL_CLEAR_GLASS_CASING.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.STEEL_TINTED_GLASS_CASING.get(), RenderType.m_110466_());
			CPBlocks.ILLUMINATION_CASINGS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110466_()));

			CPBlocks.GLASS_ENCASED_SHAFTS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			CPBlocks.CLEAR_GLASS_ENCASED_SHAFTS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			CPBlocks.ILLUMINATION_ENCASED_SHAFTS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110466_()));

			// Cogwheels follow the casing split: the glass and clear-glass sizes use one layer,
			// and the illumination sizes use the other.
			CPBlocks.SMALL_GLASS_ENCASED_COGWHEELS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			CPBlocks.SMALL_CLEAR_GLASS_ENCASED_COGWHEELS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			CPBlocks.LARGE_GLASS_ENCASED_COGWHEELS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			CPBlocks.LARGE_CLEAR_GLASS_ENCASED_COGWHEELS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110463_()));
			CPBlocks.SMALL_ILLUMINATION_ENCASED_COGWHEELS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110466_()));
			CPBlocks.LARGE_ILLUMINATION_ENCASED_COGWHEELS.blockEntryMap.values()
					.forEach(entry -> ItemBlockRenderTypes.setRenderLayer(entry.get(), RenderType.m_110466_()));

			// All six scaffolds, clear or not, use the same layer call as the glass casings.
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.ANDESITE_GLASS_SCAFFOLD.get(), RenderType.m_110463_());
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.BRASS_GLASS_SCAFFOLD.get(), RenderType.m_110463_());
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.COPPER_GLASS_SCAFFOLD.get(), RenderType.m_110463_());
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.CLEAR_ANDESITE_GLASS_SCAFFOLD.get(), RenderType.m_110463_());
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.CLEAR_BRASS_GLASS_SCAFFOLD.get(), RenderType.m_110463_());
			ItemBlockRenderTypes.setRenderLayer(CPBlocks.CLEAR_COPPER_GLASS_SCAFFOLD.get(), RenderType.m_110463_());

			// This is added last, inside the queued work, after every block has been given its
			// layer.
			PonderIndex.addPlugin(new CPPonderPlugin());
		});
	}

	/**
	 * Maps seven block entity types to Create renderer factories. The small and large cog types
	 * share EncasedCogRenderer and differ only in choosing small or large, and the pipe uses
	 * TransparentStraightPipeRenderer.
	 */
	private static void registerBlockEntityRenderers() {
		BlockEntityRenderers.m_173590_(CPBlockEntities.GLASS_ENCASED_FLUID_PIPE.get(), TransparentStraightPipeRenderer::new);
		BlockEntityRenderers.m_173590_(CPBlockEntities.GLASS_ENCASED_SHAFT.get(), ShaftRenderer::new);
		BlockEntityRenderers.m_173590_(CPBlockEntities.GLASS_ENCASED_COG.get(), EncasedCogRenderer::small);
		BlockEntityRenderers.m_173590_(CPBlockEntities.GLASS_ENCASED_LARGE_COG.get(), EncasedCogRenderer::large);
		BlockEntityRenderers.m_173590_(CPBlockEntities.ILLUMINATION_ENCASED_SHAFT.get(), ShaftRenderer::new);
		BlockEntityRenderers.m_173590_(CPBlockEntities.ILLUMINATION_ENCASED_COG.get(), EncasedCogRenderer::small);
		BlockEntityRenderers.m_173590_(CPBlockEntities.ILLUMINATION_ENCASED_LARGE_COG.get(), EncasedCogRenderer::large);
	}

	/**
	 * Builds a visualizer for each of the six shaft and cog types. Each factory casts the block
	 * entity to the class that the Create visual expects, so a type whose block entities are not
	 * of that class would fail with a ClassCastException. The boolean argument is true only where
	 * it is paired with the large shaftless cogwheel model. apply() finishes each registration.
	 */
	private static void registerBlockEntityVisualizers() {
		SimpleBlockEntityVisualizer.builder(CPBlockEntities.GLASS_ENCASED_SHAFT.get())
				.factory((context, blockEntity, partialTick) -> new ShaftVisual(context, (KineticBlockEntity) blockEntity, partialTick)).apply();
		SimpleBlockEntityVisualizer.builder(CPBlockEntities.GLASS_ENCASED_COG.get())
				.factory((context, blockEntity, partialTick) -> new EncasedCogVisual(context, (SimpleKineticBlockEntity) blockEntity, false, partialTick, Models.partial(AllPartialModels.SHAFTLESS_COGWHEEL)))
				.apply();
		SimpleBlockEntityVisualizer.builder(CPBlockEntities.GLASS_ENCASED_LARGE_COG.get())
				.factory((context, blockEntity, partialTick) -> new EncasedCogVisual(context, (SimpleKineticBlockEntity) blockEntity, true, partialTick, Models.partial(AllPartialModels.SHAFTLESS_LARGE_COGWHEEL)))
				.apply();
		// The illumination variants use exactly the same factories as their glass counterparts.
		SimpleBlockEntityVisualizer.builder(CPBlockEntities.ILLUMINATION_ENCASED_SHAFT.get())
				.factory((context, blockEntity, partialTick) -> new ShaftVisual(context, (KineticBlockEntity) blockEntity, partialTick)).apply();
		SimpleBlockEntityVisualizer.builder(CPBlockEntities.ILLUMINATION_ENCASED_COG.get())
				.factory((context, blockEntity, partialTick) -> new EncasedCogVisual(context, (SimpleKineticBlockEntity) blockEntity, false, partialTick, Models.partial(AllPartialModels.SHAFTLESS_COGWHEEL)))
				.apply();
		SimpleBlockEntityVisualizer.builder(CPBlockEntities.ILLUMINATION_ENCASED_LARGE_COG.get())
				.factory((context, blockEntity, partialTick) -> new EncasedCogVisual(context, (SimpleKineticBlockEntity) blockEntity, true, partialTick, Models.partial(AllPartialModels.SHAFTLESS_LARGE_COGWHEEL)))
				.apply();
	}
}
