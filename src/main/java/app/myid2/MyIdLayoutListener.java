/*
 * Global-layout callback for MyIdFragment. It sets membershipState to true once the container has
 * been laid out, then removes owner.layoutListener from the container's tree observer.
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
        owner.membershipState.setValue(Boolean.TRUE);
        owner.getBinding3().container.getViewTreeObserver().removeOnGlobalLayoutListener(owner.layoutListener);
    }
}
