/*
 * Reacts to the web view's visual-state result for the lightbox content. An expected code fades
 * the view in, and any other code is logged and reported as a browser launch failure.
 */
package lightbox.handlers;

import app.events.ErrorCallback;

import com.evtetec.id.android.lightbox.LightboxContentView;

import text.Strings;
import webview.WebViewHelper;

public final class VisualStateCallback implements WebViewHelper.VisualStateListener {
    public final LightboxContentView view;
    public final ErrorCallback errorCallback;

    public VisualStateCallback(LightboxContentView view, ErrorCallback errorCallback) {
        this.view = view;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onComplete(long j) {
        LightboxContentView view = this.view;
        // Any value other than these two is reported as a launch failure.
        if (j != Long.MAX_VALUE && j != -1L) {
            view.getLogger$OneID_release()
                    .error("c", Strings.concat("VisualStateCallback return code has unexpected value ", j), null);
            ErrorCallback errorCallback = this.errorCallback;
            if (errorCallback != null) {
                // Nothing is reported when no error callback was given. The code appears in the
                // detail text, so a code of 5 gives error(unexpectedcode5).
                errorCallback.onError("BROWSER_LAUNCH_FAILURE", "CLIENT_FAILURE", "error(unexpectedcode" + j + ")");
            }
        } else {
            // The fade runs from the view's current alpha up to 1 over 250 ms.
            view.animate().alpha(1.0F).setDuration(250L);
        }
    }
}
