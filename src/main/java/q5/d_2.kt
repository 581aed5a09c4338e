/*
 * Stand-in: com.google.android.gms.location.GeofencingEvent under its obfuscated name, built from
 * its parts (the real one only comes from an Intent): a being its error code and b its transition.
 */
package q5

import com.google.android.gms.location.Geofence

class d_2(
    val triggeringGeofences: List<Geofence>?,
    @JvmField val a: Int,
    @JvmField val b: Int,
)
