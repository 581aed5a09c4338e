/*
 * Delays an update of two flags on the bridge web view's holder until the runnable is run.
 */
package lightbox.handlers;

import com.evtetec.id.android.lightbox.LightboxWebView;
import com.evtetec.id.android.lightbox.WebToNativeBridgeBase;

public final class HolderFlagsRunnable implements Runnable {
    public final WebToNativeBridgeBase bridge;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public HolderFlagsRunnable(WebToNativeBridgeBase webToNativeBridgeBase, boolean z, boolean z2) {
        this.bridge = webToNativeBridgeBase;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebToNativeBridgeBase bridge = this.bridge;
        LightboxWebView.Holder holder = bridge.webView.getHolder();
        // The holder is looked up when the runnable runs, not when it is constructed; if no holder
        // is attached at that point, the flags are dropped.
        if (holder != null) {
            holder.updateFlags(firstFlag, secondFlag);
        }
    }
}
