/*
 * Stand-in: androidx.core.view.WindowInsetsControllerCompat under its obfuscated name. e_2 is its
 * Impl, c being setAppearanceLightStatusBars; d_2 is Impl30 (c being its window) and c_2 the
 * window-based Impl. Each delegates to a WindowInsetsControllerCompat.
 */
package x1;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Groups controllers that switch the light status-bar appearance, each building a
 * WindowInsetsControllerCompat on every call rather than keeping one.
 */
public final class l0_2 {
    private l0_2() {
    }

    public abstract static class e_2 {
        public abstract void c(boolean light);
    }

    public static final class d_2 extends e_2 {
        /**
         * Public and mutable: once set, it takes precedence over the controller passed at
         * construction.
         */
        public Window c;
        private final WindowInsetsController insetsController;

        public d_2(WindowInsetsController insetsController, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            this.insetsController = insetsController;
        }

        @Override
        public void c(boolean light) {
            // With c set, the compat controller wraps that window and its decor view; with c null,
            // it wraps the platform controller given at construction.
            WindowInsetsControllerCompat controller = c != null
                    ? new WindowInsetsControllerCompat(c, c.getDecorView())
                    : WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
            controller.setAppearanceLightStatusBars(light);
        }
    }

    public static final class c_2 extends e_2 {
        private final Window window;

        public c_2(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            this.window = window;
        }

        @Override
        public void c(boolean light) {
            // Builds the controller from the window given at construction and its decor view, so
            // that window must not be null.
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
        }
    }
}
