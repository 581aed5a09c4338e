/* A test on an item, as a function that gives a Boolean. */
package filtering;

import kotlin.jvm.functions.Function1;

public interface FilterFunction extends Function1<Object, Object> {
}
