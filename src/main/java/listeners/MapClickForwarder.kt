package listeners

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import geomap.GeoMapFragment
import geomap.setupMapPost
import kotlinx.coroutines.launch

/** A tap beside the pins closes the place shown in the sheet. */
class MapClickForwarder(private val fragment: GeoMapFragment) : GoogleMap.OnMapClickListener {
    override fun onMapClick(position: LatLng) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.setupMapPost() }
    }
}
