/*
 * Tells the bridge the dialog has closed whenever it is dismissed, whatever the cause. This is the
 * same call DialogClickListener makes for a button press.
 */
package lightbox.handlers;

import android.content.DialogInterface;

import com.evtetec.id.android.lightbox.WebToNativeBridgeBase;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final WebToNativeBridgeBase bridge;

    public DialogDismissListener(WebToNativeBridgeBase webToNativeBridgeBase) {
        this.bridge = webToNativeBridgeBase;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.bridge.onDialogClosed();
    }
}
