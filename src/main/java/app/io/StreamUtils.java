/* Stand-in: Kotlin's closeFinally (kotlin.io.CloseableKt, the close that `use` runs) under another name. */
package app.io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class StreamUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
