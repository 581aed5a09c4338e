/*
 * Replays an event that was held back: it logs a debug line, then hands the stored event and error
 * callback to the content view.
 */
package lightbox.handlers;

import app.events.ErrorCallback;

import common.InstanceProvider;

import com.evtetec.id.android.lightbox.LightboxContentView;
import com.evtetec.id.android.lightbox.LightboxWebView;

public final class ShowPendingEventRunnable implements Runnable {
    public final LightboxContentView view;
    public final InstanceProvider pending;

    public ShowPendingEventRunnable(LightboxContentView view, InstanceProvider pending) {
        this.view = view;
        this.pending = pending;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LightboxContentView view = this.view;
        InstanceProvider pending = this.pending;
        view.getLogger$OneID_release().debug("c", "showing a pending event", null);
        // first must be an Event and second an ErrorCallback or null; any other type throws
        // ClassCastException here.
        view.showEvent((LightboxWebView.Event) pending.first, (ErrorCallback) pending.second);
    }
}
