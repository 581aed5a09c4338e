/*
 * Callback for a check-in result: it launches a coroutine that makes the fragment's continue-scan
 * button visible, then forwards the same result to the elvetix tracker.
 */
package elvetix;

import B0.o0_2;

import elvetix.domain.ElvetixTracker;

import Q3.b_2;

import ef.k_2;

public final class ElvetixCheckInCallback implements b_2 {
    public final ElvetixFragment fragment;
    public final ElvetixTracker tracker;

    public ElvetixCheckInCallback(ElvetixFragment elvetixFragment, ElvetixTracker elvetixTracker) {
        this.fragment = elvetixFragment;
        this.tracker = elvetixTracker;
    }

    @Override
    public final void a(Q7.o_2 result) {
        k_2<Object>[] kPropertyArr = ElvetixFragment.$$delegatedProperties;
        ElvetixFragment elvetixFragment = this.fragment;
        elvetixFragment.getClass();
        // Visibility 0 is View.VISIBLE, the opposite of the 8 passed when a scan result arrives in
        // ElvetixTextListener.
        Ig.q_2.j(o0_2.t(elvetixFragment), null, null, new ContinueScanVisibilityCoroutine(elvetixFragment, 0, null), 3);
        this.tracker.a(result);
    }
}
