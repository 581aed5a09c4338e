/*
 * Stand-in: a class R8 merged from androidx.viewbinding.ViewBindings and android-maps-utils'
 * SphericalUtil, under its obfuscated name: u is findChildViewById, i computeOffset (the build
 * lacks android-maps-utils, so its formula is here).
 */
package Ke;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.model.LatLng;

public final class m_2 {
    private m_2() {
    }

    /** findChildViewById */
    public static View u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** computeOffset: the point distance metres away from from, towards heading degrees. */
    public static LatLng i(LatLng from, double distance, double heading) {
        double angle = distance / 6371009.0;
        double bearing = Math.toRadians(heading);
        double fromLat = Math.toRadians(from.latitude);
        double fromLng = Math.toRadians(from.longitude);
        double cosDistance = Math.cos(angle);
        double sinDistance = Math.sin(angle);
        double sinFromLat = Math.sin(fromLat);
        double cosFromLat = Math.cos(fromLat);
        double sinLat = cosDistance * sinFromLat + sinDistance * cosFromLat * Math.cos(bearing);
        double dLng = Math.atan2(sinDistance * cosFromLat * Math.sin(bearing), cosDistance - sinFromLat * sinLat);
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLng + dLng));
    }
}
