/*
 * Serves as one callback class for three uses, chosen by variant. Variant 0 applies a text to a
 * semantics receiver, 1 forwards a View to a captured callback, and any other value flips the
 * captured MyIdFragment's card.
 */
package app.widget.fullwidthimage;

import G0.w_2;
import G0.z_2;

import Je.E_2;

import We.l_2;

import Xe.m_2;

import android.view.View;

import app.myid2.MyIdFragment;

public final class ComposeCallbackAdapter implements l_2 {
    public final int variant;
    public final Object captured;

    public ComposeCallbackAdapter(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                z_2 semantics = (z_2) obj;
                m_2.e(semantics, "$this$semantics");
                String str = (String) this.captured;
                // A null captured text is replaced by the empty string, so w_2.c never receives
                // null.
                if (str == null) {
                    str = "";
                }
                w_2.c(semantics, str);
                return E_2.a;
            case 1:
                View view = (View) obj;
                m_2.e(view, "it");
                ((l_2) this.captured).b(view);
                return E_2.a;
            default:
                View view2 = (View) obj;
                ((MyIdFragment) this.captured).animateCardFlip();
                return E_2.a;
        }
    }
}
