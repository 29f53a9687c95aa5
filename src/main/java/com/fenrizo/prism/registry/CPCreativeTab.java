/*
 * Registers the mod's one creative tab through a DeferredRegister in the "createprism" namespace.
 * The tab exists only once register has attached that register to the mod event bus. Its contents
 * come from a lambda that adds the entries in a fixed order.
 */
package com.fenrizo.prism.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CPCreativeTab {

    private static final DeferredRegister<CreativeModeTab> REGISTER =
            DeferredRegister.create(Registries.f_279569_, "createprism");

    /**
     * Registered under the id "main". The brass illumination casing is looked up inside a
     * supplier, so the lookup waits until the supplier is called rather than running at class
     * load.
     */
    public static final RegistryObject<CreativeModeTab> MAIN_TAB = REGISTER.register("main",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.createprism.main"))
                    .withTabsBefore(CreativeModeTabs.f_256731_)
                    .m_257737_(() -> CPBlocks.ILLUMINATION_CASINGS.getCasing("brass").m_5456_().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Entries are interleaved per material: andesite glass, then andesite
                        // clear, then andesite illumination, then brass glass, and so on. Every
                        // one of these four names must exist in all three families.
                        for (String material : new String[]{"andesite", "brass", "copper", "train"}) {
                            output.m_246326_(CPBlocks.GLASS_CASINGS.getEntry(material));
                            output.m_246326_(CPBlocks.CLEAR_GLASS_CASINGS.getEntry(material));
                            output.m_246326_(CPBlocks.ILLUMINATION_CASINGS.getEntry(material));
                        }

                        // Steel appears only as single blocks, so it is added after the loop
                        // instead of inside it.
                        output.m_246326_(CPBlocks.STEEL_GLASS_CASING);
                        output.m_246326_(CPBlocks.STEEL_CLEAR_GLASS_CASING);
                        output.m_246326_(CPBlocks.STEEL_TINTED_GLASS_CASING);

                        output.m_246326_(CPBlocks.ANDESITE_GLASS_SCAFFOLD);
                        output.m_246326_(CPBlocks.BRASS_GLASS_SCAFFOLD);
                        output.m_246326_(CPBlocks.COPPER_GLASS_SCAFFOLD);
                        output.m_246326_(CPBlocks.CLEAR_ANDESITE_GLASS_SCAFFOLD);
                        output.m_246326_(CPBlocks.CLEAR_BRASS_GLASS_SCAFFOLD);
                        output.m_246326_(CPBlocks.CLEAR_COPPER_GLASS_SCAFFOLD);
                    })
                    .m_257652_());

    public static void register(IEventBus modEventBus) {
        // Must be called with the mod event bus, before registration runs.
        REGISTER.register(modEventBus);
    }
}
