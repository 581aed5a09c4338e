/*
 * Stand-in for Google Play services' fused location provider and geofencing on the device, which
 * don't run here. The location clients (locationservices.*) hand it their calls. It keeps the
 * device's location, the location listeners and the geofences with their PendingIntents; moveTo is
 * the device moving: listeners get the new location, and each geofence the device enters or leaves
 * sends its PendingIntent with the extras Play Services puts on a geofencing event. Both need the
 * location permission, as on a device.
 */
package playservices

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import locationservices.GeofenceEntry

class LocationDevice(private val context: Context) {
    private class Fence(val geofence: zzek, val pendingIntent: PendingIntent, var inside: Boolean)

    private val fences = ArrayList<Fence>()
    private val listeners = LinkedHashMap<ListenerHolder.ListenerKey<*>, Pair<LocationCallback, Handler>>()

    @Volatile
    var lastLocation: Location? = null
        private set

    /** The geofences being watched. */
    val geofences: List<Geofence>
        @Synchronized get() = fences.map { it.geofence }

    @Synchronized
    fun addGeofences(geofences: List<GeofenceEntry>, initialTrigger: Int, pendingIntent: PendingIntent) {
        requirePermission()
        val location = lastLocation
        val added = geofences.map { Fence(it.parcelable, pendingIntent, location != null && it.parcelable.holds(location)) }
        fences.removeAll { fence -> added.any { it.geofence.requestId == fence.geofence.requestId } }
        fences += added
        if (location != null && initialTrigger and GeofencingRequest.INITIAL_TRIGGER_ENTER != 0) {
            send(added.filter { it.inside }, Geofence.GEOFENCE_TRANSITION_ENTER, location)
        }
    }

    @Synchronized
    fun removeGeofences(pendingIntent: PendingIntent) {
        fences.removeAll { it.pendingIntent == pendingIntent }
    }

    @Synchronized
    fun requestLocationUpdates(request: LocationRequest, key: ListenerHolder.ListenerKey<*>, callback: LocationCallback, looper: Looper) {
        requirePermission()
        listeners[key] = callback to Handler(looper)
    }

    @Synchronized
    fun removeLocationUpdates(key: ListenerHolder.ListenerKey<*>): Boolean = listeners.remove(key) != null

    /** The device is now at [location]. */
    @Synchronized
    fun moveTo(location: Location) {
        lastLocation = location
        for ((callback, handler) in listeners.values) handler.post { callback.onLocationResult(LocationResult.create(listOf(location))) }
        val changed = fences.filter { it.inside != it.geofence.holds(location) }.onEach { it.inside = !it.inside }
        send(changed.filter { it.inside }, Geofence.GEOFENCE_TRANSITION_ENTER, location)
        send(changed.filter { !it.inside }, Geofence.GEOFENCE_TRANSITION_EXIT, location)
    }

    private fun zzek.holds(location: Location): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(latitude, longitude, location.latitude, location.longitude, distance)
        return distance[0] <= radius
    }

    private fun send(fences: List<Fence>, transition: Int, location: Location) {
        fences.filter { it.geofence.transitionTypes and transition != 0 }.groupBy { it.pendingIntent }.forEach { (pendingIntent, group) ->
            val list = ArrayList(group.map { fence -> Parcel.obtain().run { fence.geofence.writeToParcel(this, 0); marshall().also { recycle() } } })
            pendingIntent.send(
                context,
                0,
                Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", transition)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                    .putExtra("com.google.android.location.intent.extra.triggering_location", location),
            )
        }
    }

    private fun requirePermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("Location permission is needed")
        }
    }
}
