/*
 * Extends Registrate in two ways: items can get Create tooltip modifiers, and block entities are
 * built with Create's CreateBlockEntityBuilder. The tooltip factory is mutable state read each
 * time an entry is accepted, so it applies to the items registered while it is set. Setting it to
 * null stops applying tooltips to later items.
 */
package com.fenrizo.prism.registry;

import com.simibubi.create.foundation.data.CreateBlockEntityBuilder;
import com.simibubi.create.foundation.item.TooltipModifier;
import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.BlockEntityBuilder;
import com.tterrag.registrate.builders.Builder;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegistryObject;

public class CPRegistrate extends AbstractRegistrate<CPRegistrate> {
	/**
	 * Null means that newly accepted items get no tooltip modifier.
	 */
	@Nullable
	protected Function<Item, TooltipModifier> currentTooltipModifierFactory;

	protected CPRegistrate(String modid) {
		super(modid);
		// The cast selects the ResourceKey overload, which sets a null default tab key.
		defaultCreativeTab((ResourceKey<CreativeModeTab>) null);
	}

	public static CPRegistrate create(String modid) {
		return new CPRegistrate(modid);
	}

	/**
	 * Makes the protected registerEventListeners callable from outside and returns this, so the
	 * call can be chained after create.
	 */
	public CPRegistrate registerEventListenersPublic(IEventBus bus) {
		super.registerEventListeners(bus);
		return this;
	}

	public CPRegistrate setTooltipModifierFactory(
			@Nullable Function<Item, TooltipModifier> factory) {
		currentTooltipModifierFactory = factory;
		return self();
	}

	/**
	 * Registers normally first. Only when the registry key is the one whose callback receives an
	 * Item, and a factory is set, does it also queue a callback that stores the factory's modifier
	 * for that item once it is registered.
	 */
	@Override
	protected <R, T extends R> RegistryEntry<T> accept(String name,
													   ResourceKey<? extends Registry<R>> type,
													   Builder<R, T, ?, ?> builder,
													   NonNullSupplier<? extends T> creator,
													   NonNullFunction<RegistryObject<T>, ? extends RegistryEntry<T>> entryFactory) {
		RegistryEntry<T> entry = super.accept(name, type, builder, creator, entryFactory);
		if (type.equals(Registries.f_256913_) && currentTooltipModifierFactory != null) {
			// The factory is copied into a local, so later calls to setTooltipModifierFactory do
			// not change the factory used for this item.
			Function<Item, TooltipModifier> factory = currentTooltipModifierFactory;
			addRegisterCallback(name, Registries.f_256913_, (Item item) -> {
				TooltipModifier.REGISTRY.register(item, factory.apply(item));
			});
		}
		return entry;
	}

	@Override
	public <T extends BlockEntity> CreateBlockEntityBuilder<T, CPRegistrate> blockEntity(
			String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
		// Forwards to the parent-taking overload, with this registrate as the parent.
		return blockEntity(self(), name, factory);
	}

	@Override
	public <T extends BlockEntity, P> CreateBlockEntityBuilder<T, P> blockEntity(P parent,
																						String name,
																						BlockEntityBuilder.BlockEntityFactory<T> factory) {
		// entry returns a generic builder, so the cast restores the CreateBlockEntityBuilder type
		// that the lambda creates.
		return (CreateBlockEntityBuilder<T, P>) entry(name, (callback) -> CreateBlockEntityBuilder.create(
				this, parent, name, callback, factory
		));
	}
}
