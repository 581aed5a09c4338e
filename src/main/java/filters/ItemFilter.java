/* A test on a timeline item, as a function that gives a Boolean. */
package filters;

import kotlin.jvm.functions.Function1;

public interface ItemFilter extends Function1<Object, Object> {
}
