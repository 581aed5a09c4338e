/*
 * Stand-in: kotlinx.coroutines.ExecutorCoroutineDispatcherImpl under its obfuscated name, the
 * dispatcher that ExecutorsKt.from(executor) returns, to which it delegates.
 */
package sg;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * An ExecutorCoroutineDispatcher that forwards every call to the dispatcher ExecutorsKt.from
 * builds over the given service, so coroutines dispatched here run on that service's threads.
 */
public final class e0_2 extends ExecutorCoroutineDispatcher {
    private final ExecutorCoroutineDispatcher dispatcher;

    public e0_2(ExecutorService executor) {
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher.getExecutor();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void close() {
        // Closing shuts down the wrapped executor service itself, so any other user of that same
        // service stops getting its tasks run as well.
        dispatcher.close();
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
