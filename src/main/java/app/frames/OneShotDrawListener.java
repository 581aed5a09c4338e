/*
 * Runs an action once, on the main thread, after a view's first draw. onDraw claims the view
 * atomically, registers a DrawListenerRemover so the next layout pass unregisters this listener,
 * and posts the action ahead of other pending main-thread messages.
 */
package app.frames;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import d.n_2;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
    @SuppressLint({"ThreadPoolCreation"})
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> view;
    public final Runnable action;

    public OneShotDrawListener(View view, n_2 action) {
        this.view = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public final void onDraw() {
        // Only the first draw is handled; the listener is removed on the next layout pass.
        View andSet = view.getAndSet(null);
        // Null means an earlier draw already claimed the view, so later draws do nothing.
        if (andSet == null) {
            return;
        }
        andSet.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, andSet));
        handler.postAtFrontOfQueue(action);
    }
}
