/*
 * Stand-in: kotlin.SynchronizedLazyImpl under its obfuscated name. That class is internal and
 * final, so this is a Lazy over the stdlib's lazy(initializer), which builds one.
 */
package Je;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class s_2<T> implements Lazy<T>, java.io.Serializable {
    private final Lazy<T> lazy;

    public s_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
