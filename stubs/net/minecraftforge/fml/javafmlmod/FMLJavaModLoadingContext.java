// Stand-in for Forge's FMLJavaModLoadingContext and mod loader: main loads a @Mod class and prints the registries.
package net.minecraftforge.fml.javafmlmod;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
	private static final IEventBus MOD_EVENT_BUS = new IEventBus();

	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext();
	}

	public IEventBus getModEventBus() {
		return MOD_EVENT_BUS;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Class.forName(args[0]).getConstructor().newInstance();
		postRegisterEvents(MOD_EVENT_BUS);
		RegisterEvent.REGISTRIES.forEach((registryKey, registry) -> registry.forEach((id, value) -> {
			System.out.println(registryKey.location() + " " + id);
			if (value instanceof CreativeModeTab tab) {
				System.out.println("  title " + tab.title.key() + ", icon " + RegisterEvent.IDS.get(tab.icon.get().item()));
				tab.displayItemsGenerator.accept(null, item -> System.out.println("  item " + RegisterEvent.IDS.get(item.m_5456_())));
			}
		}));
	}

	public static void postRegisterEvents(IEventBus bus) {
		// Posts just these four registries' events; Forge posts RegisterEvent for every registry.
		List.of(Registries.f_256747_, Registries.f_256913_, Registries.f_256922_, Registries.f_279569_).forEach(registryKey -> bus.post(new RegisterEvent(registryKey)));
	}
}
