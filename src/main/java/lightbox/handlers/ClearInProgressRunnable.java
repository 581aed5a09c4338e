/*
 * When run, sets the lightbox activity's shared static inProgress flag back to false.
 */
package lightbox.handlers;

import com.evtetec.id.android.lightbox.LightboxActivity;

public final class ClearInProgressRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        LightboxActivity.inProgress.set(false);
    }
}
