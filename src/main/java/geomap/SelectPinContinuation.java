/*
 * Holds the state that GeoMapFragment.selectPin keeps across suspension: the feature being
 * selected, the fragment, the last result and a label.
 */
package geomap;

import com.allevan.maps.geomap.data.MapData;

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment", f = "GeoMapFragment.kt", l = {474, 475}, m = "selectPin")
public final class SelectPinContinuation extends Pe.c_2 {
    public Object result;
    public MapData.Feature feature;
    public GeoMapFragment fragment;
    public final GeoMapFragment target;
    public int label;

    public SelectPinContinuation(GeoMapFragment geoMapFragment, Ne.d_2<? super SelectPinContinuation> continuation) {
        super((Ne.d_2) continuation);
        this.target = geoMapFragment;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The sign bit of label is set before v calls selectPin again with this object and null as
        // the middle argument; this object carries the feature between calls in its feature field.
        this.label |= Integer.MIN_VALUE;
        return GeoMapFragment.selectPin(this.target, null, this);
    }
}
