/* Stand-in: kotlinx.coroutines.Dispatchers under a renamed name, b being IO, and io IO as an IoDispatcher. */
package coroutines;

import scheduling.IoDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
    public static final IoDispatcher io = new IoDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private Dispatchers() {
    }
}
