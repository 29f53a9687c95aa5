// Stand-in for Registrate's NonNullFunction.
package com.tterrag.registrate.util.nullness;

import java.util.function.Function;

public interface NonNullFunction<T, R> extends Function<T, R> {
}
