/*
 * Stand-in: one of the Runnables that Firebase Performance (not in the pom) posts from the
 * app.frames draw listeners, under its obfuscated name; it runs the action it is made with.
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
