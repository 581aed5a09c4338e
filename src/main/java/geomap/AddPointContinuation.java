/*
 * Coroutine body that adds one marker to the fragment's map and records which feature that marker
 * stands for. t builds a fresh copy for a new continuation, and p makes that copy and runs v with
 * the unit value. v adds the marker from the stored options. It then drops any markers already
 * bound to the feature in the view model's FeatureMarkerRegistry and binds the new marker.
 */
package geomap;

import Je.E_2;

import sg.D_2;

import viewmodel.GeoMapViewModel;

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment$addPointToMap$2$1", f = "GeoMapFragment.kt", l = {}, m = "invokeSuspend")
public final class AddPointContinuation extends Pe.i_2 implements We.p_2<Object, Object, Object> {
    public final GeoMapFragment fragment;
    public final t5.e_2 markerOptions;
    public final MapItem.FeatureItem featureItem;

    public AddPointContinuation(GeoMapFragment geoMapFragment, t5.e_2 markerOptions, MapItem.FeatureItem featureItem, Ne.d_2<? super AddPointContinuation> continuation) {
        super(2, (Ne.d_2) continuation);
        this.fragment = geoMapFragment;
        this.markerOptions = markerOptions;
        this.featureItem = featureItem;
    }

    @Override
    public final Ne.d_2 t(Ne.d_2 continuation, Object obj) {
        return new AddPointContinuation(this.fragment, this.markerOptions, this.featureItem, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        D_2 scope = (D_2) obj;
        return ((AddPointContinuation) t((Ne.d_2) obj2, scope)).v(E_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Oe.a_2 coroutineSingletons = Oe.a_2.COROUTINE_SUSPENDED;
        Je.q_2.b(obj);
        GeoMapFragment geoMapFragment = this.fragment;
        r5.a_2 googleMap = geoMapFragment.googleMap;
        // googleMap must already be set; otherwise this branch ends in throw null.
        if (googleMap == null) {
            Xe.m_2.h("googleMap");
            throw null;
        }
        t5.d_2 marker = googleMap.b(this.markerOptions);
        GeoMapViewModel viewModel = geoMapFragment.getViewModel();
        MapItem.FeatureItem feature = this.featureItem;
        Xe.m_2.e(feature, "feature");
        // If the map returns no marker, the registry is left alone, and any older markers for the
        // feature stay on the map and in featureByMarker.
        if (marker != null) {
            FeatureMarkerRegistry featureMarkerRegistry = viewModel.markerRegistry;
            // Removing first means a re-added feature replaces its old marker both on the map and
            // in featureByMarker, leaving one marker for it through this path.
            featureMarkerRegistry.removeFeature(feature);
            featureMarkerRegistry.featureByMarker.put(marker, feature);
        }
        return E_2.a;
    }
}
