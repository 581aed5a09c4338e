/*
 * Reports any button press on a dialog to the bridge as the dialog closing. The button index is
 * ignored, so every button has the same effect.
 */
package lightbox.handlers;

import android.content.DialogInterface;

import com.evtetec.id.android.lightbox.WebToNativeBridgeBase;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final WebToNativeBridgeBase bridge;

    public DialogClickListener(WebToNativeBridgeBase webToNativeBridgeBase) {
        this.bridge = webToNativeBridgeBase;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.bridge.onDialogClosed();
    }
}
