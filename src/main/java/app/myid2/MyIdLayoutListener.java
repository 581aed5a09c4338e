/*
 * Global-layout callback for MyIdFragment. It sets layoutReady to true once the front image has
 * been laid out, then removes owner.layoutListener from the image's tree observer.
 */
package app.myid2;

import android.view.ViewTreeObserver;

public final class MyIdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MyIdFragment owner;

    public MyIdLayoutListener(MyIdFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        MyIdFragment owner = this.owner;
        owner.getLayoutReady().setValue(Boolean.TRUE);
        owner.getBinding().getCardFrontView().getD23CardFrontImage().getViewTreeObserver().removeOnGlobalLayoutListener(owner.layoutListener);
    }
}
