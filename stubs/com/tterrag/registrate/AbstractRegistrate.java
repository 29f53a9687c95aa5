// Stand-in for Registrate's AbstractRegistrate.
package com.tterrag.registrate;

import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.*;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
	private final String modid;
	private final List<Consumer<RegisterEvent>> registrations = new ArrayList<>();

	protected AbstractRegistrate(String modid) {
		this.modid = modid;
	}

	public S self() {
		return (S) this;
	}

	public S defaultCreativeTab(ResourceKey<?> tab) {
		// Ignores tab; Registrate stores it as the creative tab for items registered afterwards.
		return self();
	}

	protected void registerEventListeners(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void onRegister(RegisterEvent event) {
		registrations.forEach(registration -> registration.accept(event));
	}

	protected <R, T extends R> RegistryEntry<T> accept(String name, ResourceKey<? extends Registry<R>> type, Builder<R, T, ?, ?> builder,
			NonNullSupplier<? extends T> creator, NonNullFunction<RegistryObject<T>, ? extends RegistryEntry<T>> entryFactory) {
		registrations.add(event -> event.register(type, modid + ":" + name, creator));
		return entryFactory.apply(new RegistryObject<>(modid + ":" + name, type));
	}

	public <R, T extends R> S addRegisterCallback(String name, ResourceKey<? extends Registry<R>> type, Consumer<? super T> callback) {
		registrations.add(event -> {
			if (type.equals(event.registryKey())) {
				callback.accept((T) RegisterEvent.REGISTRIES.get(type).get(modid + ":" + name));
			}
		});
		return self();
	}

	protected <B> B entry(String name, NonNullFunction<Builder.BuilderCallback, B> factory) {
		return factory.apply(this::accept);
	}

	public <T extends Block> BlockBuilder<T, S> block(String name, NonNullFunction<Block.Properties, T> factory) {
		return entry(name, callback -> new BlockBuilder<>(name, callback, factory));
	}

	public abstract <T extends BlockEntity> BlockEntityBuilder<T, S> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory);

	public abstract <T extends BlockEntity, P> BlockEntityBuilder<T, P> blockEntity(P parent, String name, BlockEntityBuilder.BlockEntityFactory<T> factory);
}
