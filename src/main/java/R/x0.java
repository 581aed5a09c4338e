/*
 * Stand-in: androidx.compose.runtime.CompositionLocalMap under its obfuscated name. The runtime
 * makes the maps, so this one passes its reads to one.
 */
package R;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class x0 implements CompositionLocalMap {
    private final CompositionLocalMap map;

    x0(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }
}
