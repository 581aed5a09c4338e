/* Stand-in: kotlin.coroutines.Continuation under its obfuscated name, o being resumeWith. */
package Ne;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
    /** resumeWith */
    default void o(Object result) {
        resumeWith(result);
    }
}
