/*
 * Holds the state that GeoMapFragment.adaptCameraToLocation keeps across suspension: the fragment,
 * one saved value, the last result and a label.
 */
package geomap;

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment", f = "GeoMapFragment.kt", l = {537, 272}, m = "adaptCameraToLocation")
public final class AdaptCameraContinuation extends Pe.c_2 {
    public GeoMapFragment fragment;
    public Object savedValue;
    public Object result;
    public final GeoMapFragment target;
    public int label;

    public AdaptCameraContinuation(GeoMapFragment geoMapFragment, Ne.d_2<? super AdaptCameraContinuation> continuation) {
        super((Ne.d_2) continuation);
        this.target = geoMapFragment;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The sign bit of label is set before v re-enters adaptCameraToLocation with this same
        // object, and the received value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return GeoMapFragment.adaptCameraToLocation(this.target, this);
    }
}
