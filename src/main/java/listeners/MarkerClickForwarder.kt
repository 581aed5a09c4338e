package listeners

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import geomap.GeoMapFragment
import geomap.MarkerClickContinuation

/** A tap on a pin of the app's: the tap is handled by MarkerClickContinuation; other markers are left to the map. */
class MarkerClickForwarder(private val fragment: GeoMapFragment) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        val pin = t5.d_2(marker)
        val registry = fragment.mapViewModel().markerRegistry
        if (!registry.featureByMarker.containsKey(pin) && !registry.itemByMarker.containsKey(pin)) return false
        Ig.q_2.j(B0.o0_2.t(fragment.L()), null, null, MarkerClickContinuation(fragment, pin, null), 3)
        return true
    }
}
