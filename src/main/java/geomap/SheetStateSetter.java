/*
 * Runnable that sets a GeoMapFragment's bottom sheet to collapsed when visible is true and to
 * hidden when it is false, and does nothing while the fragment's lifecycle is not yet created.
 */
package geomap;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateSetter implements Runnable {
    public final BottomSheetFragment fragment;
    public final boolean visible;

    public SheetStateSetter(GeoMapFragment geoMapFragment, boolean visible) {
        this.fragment = geoMapFragment;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BottomSheetFragment this_runOnBottomSheetLifecycle = this.fragment;
        // Lifecycle.State is an ordered enum, so compareTo >= 0 holds for CREATED and every later
        // state; DESTROYED and INITIALIZED make run a no-op.
        if (this_runOnBottomSheetLifecycle.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
            // 4 = collapsed, 5 = hidden
            int newState = this.visible ? 4 : 5;
            BottomSheetBehavior bottomSheetBehavior = this_runOnBottomSheetLifecycle.bottomSheetBehavior;
            // If the behavior was never assigned, the else branch ends in throw null, so run never
            // completes normally there.
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(newState);
            } else {
                Xe.m_2.h("bottomSheetBehavior");
                throw null;
            }
        }
    }
}
