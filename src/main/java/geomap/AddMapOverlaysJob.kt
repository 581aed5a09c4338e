/*
 * Loads the overlays on the caller's context, then hands each one to the map and calls the
 * callback on the main thread.
 */
package geomap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addMapOverlays(fragment: GeoMapFragment, onOverlaysAdded: () -> Unit) = fragment.viewModel.loadOverlays().let { overlays ->
    withContext(Dispatchers.Main) {
        val googleMap = fragment.googleMap
        overlays.forEach { googleMap.a(it) }
        onOverlaysAdded()
    }
}
