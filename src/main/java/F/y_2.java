/*
 * Stand-in: androidx.compose.foundation.lazy.LazyListScope under its obfuscated name, a being
 * items(count, key, itemContent).
 */
package F;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface y_2 extends LazyListScope {
    /** items(count, key, itemContent), with no content type */
    default void a(int count, Function1<? super Integer, ?> key, Function4 itemContent) {
        items(count, key, index -> null,
                (Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit>) itemContent);
    }
}
