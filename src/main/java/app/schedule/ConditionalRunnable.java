/*
 * Runs a callback when run() is called, but only if the flag given at construction was true.
 */
package app.schedule;

import actions.RunAction;

import kotlin.jvm.functions.Function0;

public final class ConditionalRunnable implements Runnable {
    public final boolean shouldRun;
    public final Function0 callback;

    public ConditionalRunnable(boolean z, RunAction action) {
        this.shouldRun = z;
        this.callback = action;
    }

    @Override
    public final void run() {
        // The flag is fixed at construction, so a false flag makes every run a no-op.
        if (this.shouldRun) {
            this.callback.invoke();
        }
    }
}
