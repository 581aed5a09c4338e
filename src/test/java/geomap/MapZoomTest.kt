/*
 * Checks that MapZoomUtils picks a zoom whose scale fits a circle's diameter into the view's
 * smaller side, with each doubling of scale worth one zoom level. It also checks that the zoom for
 * bounds is the zoom for the circle through their corners.
 */
package geomap

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The zoom that fits an area into the map view (256 dp tiles). */
@RunWith(RobolectricTestRunner::class)
class MapZoomTest {
    private val equator = LatLng(0.0, 0.0)

    @Test
    fun aCircleFitsOnItsTighterAxisAndEachDoublingIsOneZoomLevel() {
        // 2 km of latitude in 256 dp: 180° / 0.018° ≈ 2^13.29.
        val zoom = MapZoomUtils.zoomForCircle(equator, 256f, 256f, 1000, 0)
        assertEquals(13.29f, zoom, 0.01f)
        // Doubling the radius doubles the span to fit, so the zoom drops by exactly one level.
        assertEquals(zoom - 1, MapZoomUtils.zoomForCircle(equator, 256f, 256f, 2000, 0), 0.001f)
        // Doubling both view sides raises the zoom by exactly one level.
        assertEquals(zoom + 1, MapZoomUtils.zoomForCircle(equator, 512f, 512f, 1000, 0), 0.001f)
        // Only the tighter axis counts: a 1024 by 256 view is held to the zoom of its 256 dp side.
        assertEquals(zoom, MapZoomUtils.zoomForCircle(equator, 1024f, 256f, 1000, 0), 0.001f)
    }

    @Test
    fun boundsFitAsTheCircleThroughTheirCorners() {
        val bounds = LatLngBounds(LatLng(-0.005, -0.005), LatLng(0.005, 0.005))
        // Converts the half-diagonal from degrees to metres on a sphere of 6371009 m, where one
        // degree is about 111195 m; at the equator a degree of latitude and of longitude are the
        // same length.
        val halfDiagonal = Math.hypot(0.005, 0.005) * Math.PI / 180 * 6371009.0

        // The 300 by 500 view checks the match on a view that is not square.
        assertEquals(MapZoomUtils.zoomForCircle(equator, 300f, 500f, halfDiagonal, 0), MapZoomUtils.zoomForBounds(bounds, 300f, 500f, 0), 0.001f)
    }
}
