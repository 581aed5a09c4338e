/*
 * Turns Play Services location updates into a Flow that emits the newest location from each
 * result. Each collection creates a callback and stores it in the provider's listeners under
 * requestCode. It then builds a LocationRequest from the config's accuracy, interval and minimum
 * interval, and has callbacks delivered on the main looper. The flow stays open until the
 * collector cancels it or the channel closes.
 */
package app.geofence

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.allevan.app.location.GoogleGeolocationProvider
import com.allevan.app.location.LocationRequestConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import locationapi.LocationUpdateListener

object LocationUpdatesSuspend {
    fun GoogleGeolocationProvider.requestLocationUpdates(
        requestCode: Long,
        config: LocationRequestConfig
    ): Flow<Location?> {
        return callbackFlow {
            val locationCallback = LocationUpdatesCallback(this)
            listeners[requestCode] = locationCallback
            // Accuracy levels map in declaration order to the Play Services priorities
            val priority = when (config.accuracy.ordinal) {
                0 -> Priority.PRIORITY_HIGH_ACCURACY
                1 -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
                2 -> Priority.PRIORITY_LOW_POWER
                3 -> Priority.PRIORITY_PASSIVE
                else -> throw NoWhenBranchMatchedException()
            }
            locationClient.requestLocationUpdates(
                LocationRequest.Builder(
                    priority,
                    config.intervalMillis
                ).setMinUpdateIntervalMillis(config.minUpdateIntervalMillis).build(),
                locationCallback,
                Looper.getMainLooper()
            )
            // Suspends the producer until the channel closes or collection is cancelled;
            // callbackFlow throws IllegalStateException if its block returns without this.
            awaitClose { if (listeners[requestCode] === locationCallback) removeLocationListener(requestCode) }
        }
    }

    private class LocationUpdatesCallback(private val scope: ProducerScope<Location?>) :
        LocationUpdateListener() {
        override fun onLocationResult(locationResult: LocationResult) {
            // trySend never blocks the main looper; if the buffer is full, this location is
            // dropped, and an empty batch emits null.
            scope.trySend(locationResult.locations.lastOrNull())
        }
    }
}
