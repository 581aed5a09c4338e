/*
 * Stand-in: the thread factory of kotlinx.coroutines' newSingleThreadContext(name) under its
 * obfuscated name: one daemon thread carrying the name that R8 folded into the class.
 */
package sg;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class I0_2 implements ThreadFactory {
    private final AtomicInteger threadNo;

    public I0_2(AtomicInteger threadNo) {
        this.threadNo = threadNo;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SingleThreadContext");
        thread.setDaemon(true);
        return thread;
    }
}
