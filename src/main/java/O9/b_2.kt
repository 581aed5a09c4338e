package O9

import android.view.View
import androidx.lifecycle.lifecycleScope
import geomap.GeoMapFragment
import geomap.requestCurrentLocation
import kotlinx.coroutines.launch

/**
 * A click lambda under its obfuscated name; kind 2, its one body here, is the map's my-location
 * button: it asks for the device's location, and goes to it once allowed.
 */
class b_2(private val fragment: GeoMapFragment, @Suppress("unused") private val kind: Int) : We.l_2<View, Unit> {
    override fun b(p: View) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.requestCurrentLocation() }
    }
}
