package callbacks

import android.view.View
import geomap.GeoMapFragment

/**
 * A callback lambda under a readable name; kind 1, its one body here: the map's overlays are on
 * it, so the map is shown.
 */
class FragmentCallback(private val fragment: GeoMapFragment, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.mapView.visibility = View.VISIBLE
    }
}
