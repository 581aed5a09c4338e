/* Stand-in: com.google.android.gms.maps.OnMapReadyCallback under its obfuscated name, a being onMapReady. */
package r5;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface c_2 extends OnMapReadyCallback {
    void a(a_2 map);

    @Override
    default void onMapReady(GoogleMap map) {
        a(new a_2(map));
    }
}
