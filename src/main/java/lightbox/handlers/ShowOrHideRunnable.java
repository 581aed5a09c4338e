/*
 * When run, shows or hides the holder of the bridge's web view; the choice is fixed at
 * construction.
 */
package lightbox.handlers;

import com.evtetec.id.android.lightbox.LightboxWebView;
import com.evtetec.id.android.lightbox.WebToNativeBridgeBase;

public final class ShowOrHideRunnable implements Runnable {
    public final boolean show;
    public final WebToNativeBridgeBase bridge;

    public ShowOrHideRunnable(boolean z, WebToNativeBridgeBase webToNativeBridgeBase) {
        this.show = z;
        this.bridge = webToNativeBridgeBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebToNativeBridgeBase bridge = this.bridge;
        boolean show = this.show;
        LightboxWebView webView = bridge.webView;
        // Both branches fetch the holder only when run, and do nothing if the web view has no
        // holder at that moment.
        if (show) {
            LightboxWebView.Holder holder = webView.getHolder();
            if (holder != null) {
                holder.show();
            }
        } else {
            LightboxWebView.Holder holder = webView.getHolder();
            if (holder != null) {
                holder.hide();
            }
        }
    }
}
