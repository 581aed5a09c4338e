/*
 * Global-layout callback that detaches a OneShotDrawListener from the view's tree observer, so the
 * draw listener stops receiving callbacks after its first draw.
 */
package app.frames;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OneShotDrawListener drawListener;
    public final View view;

    public DrawListenerRemover(OneShotDrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        OneShotDrawListener drawListener = this.drawListener;
        // getClass() works only as a null check here: a null listener throws before removal is
        // attempted.
        drawListener.getClass();
        view.getViewTreeObserver().removeOnDrawListener(drawListener);
    }
}
