/* Stand-in: the marker-click listener wrapper that GoogleMap hands its delegate, under its obfuscated name. */
package r5;

import com.google.android.gms.maps.GoogleMap;

public final class l_2 {
    final GoogleMap.OnMarkerClickListener listener;

    public l_2(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }
}
