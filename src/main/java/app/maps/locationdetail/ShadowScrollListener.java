/*
 * Scroll listener that toggles a shadow on the location detail header by swapping its
 * StateListAnimator between the fragment's animationRemoveShadow and animationAddShadow. The
 * fragment's shadowVisible flag is shared state between calls. Both animators must be assigned on
 * the fragment before scrolling starts; otherwise the listener ends in an exception.
 */
package app.maps.locationdetail;

import jvm.Intrinsics;

import android.animation.StateListAnimator;
import android.view.View;

import databinding.LocationDetailBinding;

import kotlin.reflect.KProperty;

public final class ShadowScrollListener implements View.OnScrollChangeListener {
    public final LocationDetailBinding binding;
    public final LocationDetailFragment fragment;

    public ShadowScrollListener(LocationDetailBinding binding, LocationDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LocationDetailBinding locationDetailBinding = this.binding;
        LocationDetailFragment locationDetailFragment = this.fragment;
        // Shadow is removed at the top of the content and added once scrolled.
        if (scrollY == 0) {
            KProperty[] delegatedProperties = LocationDetailFragment.$$delegatedProperties;
            View header = locationDetailBinding.header;
            StateListAnimator stateListAnimator = locationDetailFragment.animationRemoveShadow;
            if (stateListAnimator != null) {
                header.setStateListAnimator(stateListAnimator);
                locationDetailFragment.shadowVisible = false;
                return;
            }
            Intrinsics.h("animationRemoveShadow");
            throw null;
        } else if (!locationDetailFragment.shadowVisible) {
            View header = locationDetailBinding.header;
            StateListAnimator addShadowAnimator = locationDetailFragment.animationAddShadow;
            if (addShadowAnimator != null) {
                header.setStateListAnimator(addShadowAnimator);
                locationDetailFragment.shadowVisible = true;
                return;
            }
            Intrinsics.h("animationAddShadow");
            throw null;
        }
    }
}
