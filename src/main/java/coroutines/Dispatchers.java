/* Stand-in: kotlinx.coroutines.Dispatchers under a renamed name, b being IO. */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
