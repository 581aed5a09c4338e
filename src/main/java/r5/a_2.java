/*
 * Stand-in: com.google.android.gms.maps.GoogleMap under its obfuscated name, over the map it
 * wraps: a being its delegate, a(options) addGroundOverlay, b addMarker, c getProjection, d
 * getUiSettings and e moveCamera. a_3 is a GoogleMap listener interface whose method the app does
 * not implement.
 */
package r5;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

public final class a_2 {
    public final Delegate a;
    private final GoogleMap map;

    public a_2(GoogleMap map) {
        this.map = map;
        this.a = new Delegate(map);
    }

    public void a(t5.b_2 options) {
        map.addGroundOverlay(options.options());
    }

    public t5.d_2 b(t5.e_2 options) {
        Marker marker = map.addMarker(options.options);
        return marker == null ? null : new t5.d_2(marker);
    }

    public Projection c() {
        return map.getProjection();
    }

    public UiSettings d() {
        return new UiSettings(new s5.e_2(map.getUiSettings()));
    }

    public void e(CameraUpdate update) {
        map.moveCamera(update);
    }

    public interface a_3 {
    }

    /** GoogleMap.getUiSettings(), x being its delegate. */
    public static final class UiSettings {
        public final s5.e_2 x;

        UiSettings(s5.e_2 x) {
            this.x = x;
        }
    }

    /**
     * GoogleMap's IGoogleMapDelegate: U being setIndoorEnabled(false), w0 setMapStyle, P
     * getCameraPosition, y setOnCameraIdleListener, L setOnMapClickListener, q0
     * setOnMarkerClickListener, C setLatLngBoundsForCameraTarget, b0 setMinZoomPreference, K
     * setMapType(MAP_TYPE_NONE), w getMinZoomLevel, F0 getMaxZoomLevel, r0 animateCamera and G0
     * setMyLocationEnabled.
     */
    public static final class Delegate {
        private final GoogleMap map;

        Delegate(GoogleMap map) {
            this.map = map;
        }

        public void U() {
            map.setIndoorEnabled(false);
        }

        public boolean w0(t5.c_2 style) {
            return map.setMapStyle(style.options);
        }

        public Position P() {
            return new Position(map.getCameraPosition());
        }

        public void y(k_2 listener) {
            map.setOnCameraIdleListener(listener.listener);
        }

        public void L(f_2 listener) {
            map.setOnMapClickListener(listener.listener);
        }

        public void q0(l_2 listener) {
            map.setOnMarkerClickListener(listener.listener);
        }

        public void C(LatLngBounds bounds) {
            map.setLatLngBoundsForCameraTarget(bounds);
        }

        public void b0(float zoom) {
            map.setMinZoomPreference(zoom);
        }

        public void K() {
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }

        public float w() {
            return map.getMinZoomLevel();
        }

        public float F0() {
            return map.getMaxZoomLevel();
        }

        public void r0(CameraUpdate update) {
            map.animateCamera(update);
        }

        @SuppressWarnings("MissingPermission")
        public void G0(boolean enabled) {
            map.setMyLocationEnabled(enabled);
        }
    }

    /** GoogleMap.getCameraPosition(), y being its zoom. */
    public static final class Position {
        public final float y;
        public final CameraPosition camera;

        Position(CameraPosition camera) {
            this.y = camera.zoom;
            this.camera = camera;
        }
    }
}
