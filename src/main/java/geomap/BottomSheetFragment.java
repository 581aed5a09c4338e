/*
 * Base fragment for screens with a bottom sheet. It holds the sheet's BottomSheetBehavior and a
 * callback that clears the selected pin of a GeoMapFragment once the sheet reaches the hidden
 * state. In T(Context) it registers a back-press handler with the shared BackPressRegistry
 * dispatcher.
 */
package geomap;

import Hg.e0_2;

import android.content.Context;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import backnavigation.BackPressRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.B_2;
import d.z_2;

import layout.Recipe;

import fragment.Owner;

public abstract class BottomSheetFragment<T extends Recipe<T>> extends Owner<T> {
    /**
     * Stays null until it is assigned; SheetStateSetter reads it and ends in throw null if it is
     * still null.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * There is one callback per fragment instance; as an inner class it reaches the owning
     * fragment through BottomSheetFragment.this.
     */
    public final SheetCallback sheetCallback = new SheetCallback();

    public BottomSheetFragment(T recipe) throws NoSuchMethodException {
        super(recipe);
    }

    public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {}

        @Override
        public final void onStateChanged(View bottomSheet, int newState) {
            // 5 = hidden: clear the selected pin
            if (newState == 5) {
                U1.l_2 fragment = BottomSheetFragment.this;
                // The cast assumes this fragment is a GeoMapFragment whenever O() is true. The pin
                // is cleared and deselectPin is called only when a pin is actually selected, so a
                // repeated hidden event does nothing further.
                if (fragment.O()) {
                    GeoMapFragment geoMapFragment = (GeoMapFragment) fragment;
                    if (geoMapFragment.getViewModel().selectedPin.getValue() != null) {
                        geoMapFragment.getViewModel().selectedPin.setValue(null);
                        geoMapFragment.deselectPin();
                    }
                }
            }
        }
    }

    /**
     * The back press that e0_2(this, 4) hands on: a sheet that shows is hidden; otherwise the back
     * press goes on to the activity, past this callback.
     */
    public final void onBackPressed(OnBackPressedCallback callback) {
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            callback.setEnabled(false);
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            callback.setEnabled(true);
        }
    }

    @Override
    public final void T(Context context) {
        Xe.m_2.e(context, "context");
        super.T(context);
        BackPressRegistry.Companion.getClass();
        z_2 dispatcher = BackPressRegistry.Companion.getDispatcher();
        // Without a dispatcher no back-press handler is added; otherwise a B_2 built with true and
        // e0_2(this, 4) is registered against this fragment.
        if (dispatcher != null) {
            e0_2 onBackPressed = new e0_2(this, 4);
            dispatcher.a(this, new B_2(true, onBackPressed));
        }
    }
}
