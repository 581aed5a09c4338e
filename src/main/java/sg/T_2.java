/* Stand-in: kotlinx.coroutines.Dispatchers under its obfuscated name, b being IO. */
package sg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class T_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private T_2() {
    }
}
