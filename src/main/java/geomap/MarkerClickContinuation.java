/*
 * Handles a tap on a map marker. It looks up the map item the marker stands for in the view
 * model's FeatureMarkerRegistry. When the item's feature carries analytics data, it sends a
 * ClickLocationEvent, and for any found feature it starts OnPinTapContinuation. v returns TRUE
 * when the marker resolves to a feature and null otherwise, so a caller can tell a handled tap
 * from an unknown marker.
 */
package geomap;

import B0.o0_2;

import Je.E_2;

import com.allevan.maps.geomap.GeoMapLayoutData;
import com.allevan.maps.geomap.data.MapData;

import sg.D_2;

import tracking.AnalyticsTracker;

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment$onMarkerClick$1", f = "GeoMapFragment.kt", l = {}, m = "invokeSuspend")
public final class MarkerClickContinuation extends Pe.i_2 implements We.p_2<Object, Object, Object> {
    public final GeoMapFragment fragment;
    public final t5.d_2 marker;

    public MarkerClickContinuation(GeoMapFragment geoMapFragment, t5.d_2 marker, Ne.d_2<? super MarkerClickContinuation> continuation) {
        super(2, (Ne.d_2) continuation);
        this.fragment = geoMapFragment;
        this.marker = marker;
    }

    @Override
    public final Ne.d_2 t(Ne.d_2 continuation, Object obj) {
        return new MarkerClickContinuation(this.fragment, this.marker, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        D_2 scope = (D_2) obj;
        return ((MarkerClickContinuation) t((Ne.d_2) obj2, scope)).v(E_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Oe.a_2 coroutineSingletons = Oe.a_2.COROUTINE_SUSPENDED;
        Je.q_2.b(obj);
        ef.k_2<Object>[] kPropertyArr = GeoMapFragment.delegatedProperties;
        GeoMapFragment geoMapFragment = this.fragment;
        FeatureMarkerRegistry featureMarkerRegistry = geoMapFragment.getViewModel().markerRegistry;
        featureMarkerRegistry.getClass();
        t5.d_2 marker = this.marker;
        Xe.m_2.e(marker, "marker");
        // featureByMarker is checked first and itemByMarker only as a fallback, so a marker
        // present in both resolves to its FeatureItem.
        MapItem featureItem = (MapItem.FeatureItem) featureMarkerRegistry.featureByMarker.get(marker);
        if (featureItem == null) {
            featureItem = (MapItem) featureMarkerRegistry.itemByMarker.get(marker);
        }
        // An unknown marker, or an item whose getFeature returns null, skips both the analytics
        // event and the launch, and v then returns null.
        MapData.Feature feature = featureItem != null ? featureItem.getFeature() : null;
        Boolean valueOf = null;
        if (feature != null) {
            MapData.Properties.Analytics analytics = feature.properties.analytics;
            if (analytics != null) {
                // The event carries the analytics location name, the analytics id turned into
                // text, and the screen name from this fragment's layout data.
                AnalyticsTracker tracker = (AnalyticsTracker) geoMapFragment.analytics.getValue();
                String id = String.valueOf(analytics.id);
                String screenName = ((GeoMapLayoutData) geoMapFragment.getLayoutData()).analytics.screenName;
                String locationName = analytics.locationName;
                tracker.track(new ClickLocationEvent(locationName, id, screenName));
            }
            // OnPinTapContinuation is given the feature and the fragment and is started through
            // Ig.q_2.j on o0_2.t(geoMapFragment.L()); TRUE is returned right after it is handed
            // off.
            Ig.q_2.j(o0_2.t(geoMapFragment.L()), null, null, new OnPinTapContinuation(null, feature, geoMapFragment), 3);
            valueOf = Boolean.TRUE;
        }
        return valueOf;
    }
}
