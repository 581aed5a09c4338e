/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by unboxing its result.
 */
package app.schedule;

import filtering.FilterFunction;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(FilterFunction function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // A null result throws NullPointerException on unboxing, and a non-Boolean result throws
        // ClassCastException.
        return ((Boolean)this.function.invoke(obj)).booleanValue();
    }
}
