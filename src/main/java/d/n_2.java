/*
 * Stand-in: the Runnable that Firebase Performance's app-start trace
 * (com.google.firebase.perf.metrics.AppStartTrace, served firebase-perf) posts from the first-draw
 * listener (app.frames.OneShotDrawListener), under its obfuscated name. The method it calls there
 * is private to the library, so it runs the action it is made with.
 */
package d;

public final class n_2 implements Runnable {
    private final Runnable action;

    public n_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
