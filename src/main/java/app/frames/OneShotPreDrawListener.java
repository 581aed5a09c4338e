/*
 * Runs two actions once, on the main thread, before a view's first draw. The first pre-draw claims
 * the view through getAndSet, unregisters this listener and queues both actions; later calls find
 * null and return at once.
 */
package app.frames;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @SuppressLint({"ThreadPoolCreation"})
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable secondAction;
    public final AtomicReference<View> view;
    public final Runnable firstAction;

    public OneShotPreDrawListener(View view, p7.a_2 firstAction, K5.c_2 secondAction) {
        this.view = new AtomicReference<>(view);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final boolean onPreDraw() {
        View andSet = view.getAndSet(null);
        if (andSet == null) {
            // Returning true lets the pending draw go ahead rather than cancelling it.
            return true;
        }
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        Handler handler = this.handler;
        handler.post(firstAction);
        // postAtFrontOfQueue puts secondAction ahead of messages already queued, so it runs before
        // firstAction even though it is posted after it.
        handler.postAtFrontOfQueue(secondAction);
        return true;
    }
}
