/*
 * Supplies a value by variant: 0 derives a pixel size from the elvetix scanner frame, and any
 * other value calls c(null) on the target's M() and returns E_2.a.
 */
package elvetix;

import Je.E_2;

import android.content.res.Resources;

import We.a_2;

import ef.k_2;

public final class ElvetixLayoutTask implements a_2 {
    public final int variant;
    public final Object target;

    public ElvetixLayoutTask(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                k_2<Object>[] kPropertyArr = ElvetixFragment.$$delegatedProperties;
                // The frame size less 0.15 scales the full screen width, and the product is
                // truncated to an int. For example, a frame size of 0.75 on a 1080-pixel-wide
                // screen gives (0.75 - 0.15) * 1080 = 648.
                return Integer.valueOf((int) ((((ElvetixFragment) obj).getBinding().content.scannerView.getFrameSize() - 0.15f) * Resources.getSystem().getDisplayMetrics().widthPixels));
            default:
                ((ug.q_2) obj).M().c(null);
                return E_2.a;
        }
    }
}
