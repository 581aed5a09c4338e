/*
 * Stand-in: androidx.core.view.ViewCompat under its obfuscated name; d_2 is its Api21Impl, u being
 * setOnApplyWindowInsetsListener.
 */
package x1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class F_2 {
    private F_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static void u(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }
}
