// Stand-in for Registrate's NonNullSupplier.
package com.tterrag.registrate.util.nullness;

import java.util.function.Supplier;

public interface NonNullSupplier<T> extends Supplier<T> {
}
