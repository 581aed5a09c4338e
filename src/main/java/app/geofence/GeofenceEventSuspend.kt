/*
 * Forwards each geofence in a geofencing event to the receiver's registrar, with whether it was an
 * enter transition.
 */
package app.geofence

import q5.d_2 as GeofencingEvent
import com.allevan.app.location.GeofenceBroadcastReceiver

internal object GeofenceEventSuspend {
    suspend fun GeofenceBroadcastReceiver.handleGeofencingEvent(
        event: GeofencingEvent,
        transitionEnter: Boolean
    ) {
        // A null list of triggering geofences ends the call without handling anything.
        val geofences = event.triggeringGeofences ?: return
        geofences.map {
            // Request ids that are not decimal integers become null and are dropped, so "12" is
            // handled while "gate" is skipped.
            it.requestId.toIntOrNull()
        }.filterNotNull().forEach {
            lazyRegistrar.value.handleTransition(it, transitionEnter)
        }
    }
}
