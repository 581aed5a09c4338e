/* Stand-in: the camera-idle listener wrapper that GoogleMap hands its delegate, under its obfuscated name. */
package r5;

import com.google.android.gms.maps.GoogleMap;

public final class k_2 {
    final GoogleMap.OnCameraIdleListener listener;

    public k_2(GoogleMap.OnCameraIdleListener listener) {
        this.listener = listener;
    }
}
