/*
 * Deferred task whose behaviour is chosen by variant. Variant 0 hides a view, 1 passes a
 * fragment's saved Bundle to its controller, and any other value counts down a shared counter
 * under that counter's lock.
 */
package elvetix;

import U1.U_2;
import U1.l_2;

import android.os.Bundle;
import android.view.View;

import ef.k_2;

public final class DelayedActionRunnable implements Runnable {
    public final int variant;
    public final Object target;

    public DelayedActionRunnable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                k_2<Object>[] kPropertyArr = ElvetixFragment.$$delegatedProperties;
                View view = (View) this.target;
                // Alpha is reset to fully opaque before hiding, so the view is not left faded if
                // it is shown again.
                view.setAlpha(1.0f);
                view.setVisibility(8);
                return;
            case 1:
                l_2 fragment = (l_2) this.target;
                U_2 controller = fragment.n0;
                Bundle bundle = fragment.A_3;
                controller.C.b(bundle);
                // Clearing the field after use means a later run passes null instead of the same
                // bundle again.
                fragment.A_3 = null;
                return;
            default:
                o2.g_2 counter = (o2.g_2) this.target;
                Object lock;
                lock = counter.a;
                synchronized (lock) {
                    if (!counter.l) {
                        // The countdown is skipped while l is set. Otherwise it acts only once k
                        // reaches zero, and a count below zero stores an IllegalStateException in
                        // m instead of calling a(). Re-entering the same lock for that write is
                        // allowed, since Java monitors are reentrant.
                        long remaining = counter.k -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (counter.a) {
                                    counter.m = illegalStateException;
                                }
                            } else {
                                counter.a();
                            }
                        }
                    }
                }
                return;
        }
    }
}
