/*
 * Keeps a GeoMapFragment and one r5.a_2 map together as an implementation of r5.a_2.a_3.
 */
package geomap;

public final class MapListenerBinding implements r5.a_2.a_3 {
    public final GeoMapFragment fragment;
    public final r5.a_2 map;

    public MapListenerBinding(GeoMapFragment geoMapFragment, r5.a_2 map) {
        this.fragment = geoMapFragment;
        this.map = map;
    }
}
