/*
 * Mod entry point: its constructor fills REGISTRATE and attaches it and the creative tab to the
 * mod event bus.
 */
package com.fenrizo.prism;

import com.fenrizo.prism.registry.*;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("createprism")
public class CreatePrism {
	public static final CPRegistrate REGISTRATE = CPRegistrate.create("createprism");

	public CreatePrism() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// An empty method; calling it loads CPBlocks, whose static fields do the registering.
		CPBlocks.register();
		CPItems.register();
		CPPartialModels.register();
		CPCreativeTab.register(bus);
		REGISTRATE.registerEventListenersPublic(bus);
	}
}
