/*
 * Stand-in: the Runnable that Firebase Performance's app-start trace
 * (com.google.firebase.perf.metrics.AppStartTrace, served firebase-perf) posts at the front of the
 * queue from the pre-draw listener (app.frames.OneShotPreDrawListener), under its obfuscated name.
 * The method it calls there is private to the library, so it runs the action it is made with.
 */
package K5;

public final class c_2 implements Runnable {
    private final Runnable action;

    public c_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
