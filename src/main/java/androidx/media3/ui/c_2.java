/*
 * Stand-in: a class of media3's player UI under its obfuscated name, of which app.actions.ClickListener
 * calls a(c_2) on a click. media3-ui 1.4.1 is a library of the app (the video onboarding page plays
 * through media3), but it has no class under this name, nothing in the repository makes one, and
 * its callers don't show what a does.
 */
package androidx.media3.ui;

public final class c_2 {
    private c_2() {
    }

    public static void a(c_2 target) {
    }
}
