/*
 * Waits for the map view to deliver its map. It then follows location updates and passes the map a
 * flag saying whether the latest fix lies inside the configured map bounds.
 */
package geomap

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.collectLatest
import com.allevan.app.location.LocationRequestConfig
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun listenToLocation(fragment: GeoMapFragment) {
    val mapView = fragment.mapView
    val map = suspendCoroutine { mapView.a { map -> it.resume(map) } }
    fragment.viewModel.locationSource.observeLocationUpdates(
        fragment.viewModel.intervalFlow.value,
        LocationRequestConfig(
            intervalMillis = TimeUnit.MINUTES.toMillis(1),
            minUpdateIntervalMillis = TimeUnit.SECONDS.toMillis(10),
        ),
    ).collectLatest { location ->
        val isInsideBounds = location != null &&
            fragment.layoutData.camera.restrictedArea.contains(LatLng(location.latitude, location.longitude))
        // A null location counts as outside the bounds, so the flag is false.
        try {
            map.a.G0(isInsideBounds)
        } catch (e: RemoteException) {
            // A RemoteException is not swallowed: the value built from it is thrown, which ends
            // the collection.
            throw t5.f_2(e)
        }
    }
}
