/*
 * Adapts an ItemFilter, stored as a Kotlin Function1, to java.util.function.Predicate.
 */
package timeline;

import filters.ItemFilter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class TimelinePredicate implements Predicate {

    public final Function1 function;

    public TimelinePredicate(final ItemFilter function) {
        this.function = function;
    }

    @Override
    public boolean test(Object obj) {
        // The cast unboxes the result, so a null result would throw NullPointerException.
        return (Boolean) function.invoke(obj);
    }

}
