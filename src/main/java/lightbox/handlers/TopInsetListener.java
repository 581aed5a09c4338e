/*
 * Hands the window's top system inset to the lightbox activity and returns the insets unconsumed,
 * so other views still receive them.
 */
package lightbox.handlers;

import android.view.View;
import android.view.WindowInsets;

import com.evtetec.id.android.lightbox.LightboxActivity;

public final class TopInsetListener implements View.OnApplyWindowInsetsListener {
    public final LightboxActivity activity;

    public TopInsetListener(LightboxActivity lightboxActivity) {
        this.activity = lightboxActivity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        LightboxActivity activity = this.activity;
        // Only the first inset received is applied; later ones are just recorded.
        if (activity.topInset == -1) {
            activity.applyTopInset(insets.getSystemWindowInsetTop());
        }
        activity.topInset = insets.getSystemWindowInsetTop();
        return insets;
    }
}
