/* Stand-in: the map-click listener wrapper that GoogleMap hands its delegate, under its obfuscated name. */
package r5;

import com.google.android.gms.maps.GoogleMap;

public final class f_2 {
    final GoogleMap.OnMapClickListener listener;

    public f_2(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }
}
