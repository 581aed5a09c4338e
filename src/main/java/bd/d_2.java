/* The bounds that hold every one of the points. */
package bd;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    public static LatLngBounds a(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }
}
