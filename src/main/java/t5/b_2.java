/*
 * Stand-in: com.google.android.gms.maps.model.GroundOverlayOptions under its obfuscated name: x
 * being its image, y its position, B its bounds and D its zIndex.
 */
package t5;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class b_2 {
    public BitmapDescriptor x;
    public LatLng y;
    public LatLngBounds B;
    public float D;

    /** The GroundOverlayOptions these fields describe. */
    public GroundOverlayOptions options() {
        GroundOverlayOptions options = new GroundOverlayOptions().image(x).zIndex(D);
        if (B != null) {
            options.positionFromBounds(B);
        }
        return options;
    }
}
