/*
 * Estimates a map zoom that fits a region into a view of the given width and height. zoomForBounds
 * turns the bounds into a circle around their center, whose radius is half the great-circle
 * distance between the southwest and northeast corners. zoomForCircle bounds the results of
 * Ke.m_2.i for the center, the radius and four headings. It then turns the latitude and longitude
 * spans of those bounds into two zoom values and returns the smaller one.
 */
package geomap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapZoomUtils {

    public static final float zoomForBounds(LatLngBounds bounds, float width, float height, Number bearing) {
        LatLng center = bounds.getCenter();
        LatLng southwest = bounds.southwest;
        double radians = Math.toRadians(southwest.latitude);
        double radians2 = Math.toRadians(southwest.longitude);
        LatLng northeast = bounds.northeast;
        double radians3 = Math.toRadians(northeast.latitude);
        double radians4 = radians2 - Math.toRadians(northeast.longitude);
        // radians is the southwest latitude, radians3 the northeast latitude and radians4 the
        // longitude difference; sin and sin2 are the half-angle sines the haversine formula
        // squares.
        double sin = Math.sin((radians - radians3) * 0.5d);
        double sin2 = Math.sin(radians4 * 0.5d);
        // Example: bounds from (0, 0) to (0, 1 degree) give sin 0 and sin2 about 0.008727, so the
        // distance is about 0.008727 × 2 × 6371009 ≈ 111200 m and the radius is about 55600 m.
        double cosTerm = Math.cos(radians) * (sin2 * sin2);
        // haversine distance between the corners, halved to get a radius
        return zoomForCircle(center, width, height, Math.asin(Math.sqrt(Math.cos(radians3) * cosTerm + sin * sin)) * 2.0d * 6371009.0d / 2,
                bearing);
    }

    public static final float zoomForCircle(LatLng center, float width, float height, Number radius, Number bearing) {
        double doubleValue = radius.doubleValue();
        double doubleValue2 = bearing.doubleValue();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(Ke.m_2.i(center, doubleValue, doubleValue2));
        double d = 360;
        // % 360 keeps the turned headings in range for bearings in [0, 360); for example, bearing
        // 300 gives 30, 120 and 210.
        builder.include(Ke.m_2.i(center, doubleValue, (90 + doubleValue2) % d));
        builder.include(Ke.m_2.i(center, doubleValue, (180 + doubleValue2) % d));
        builder.include(Ke.m_2.i(center, doubleValue, (doubleValue2 + 270) % d));
        LatLngBounds circleBounds = builder.build();
        LatLng northeast = circleBounds.northeast;
        Xe.m_2.d(northeast, "northeast");
        LatLng southwest = circleBounds.southwest;
        Xe.m_2.d(southwest, "southwest");
        // zoom level that fits the span into the view, based on a 256-unit world tile
        double latScale = 180.0 / Math.abs(northeast.latitude - southwest.latitude) * height;
        double tileSize = 256;
        double latLog = Math.log(latScale / tileSize);
        // The zoom is the natural log of the scale divided by Ze.a_2.a, worked out the same way
        // for both axes.
        double logBase = Ze.a_2.a;
        // The smaller of the two values is returned, so the span fits in both directions. A zero
        // span on one axis divides by zero in double arithmetic and gives an infinite log for that
        // axis rather than an exception.
        return Math.min((float) (latLog / logBase), (float) (Math.log(360.0 / Math.abs(northeast.longitude - southwest.longitude) * width / tileSize) / logBase));
    }
}
