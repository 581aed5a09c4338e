/*
 * Turns geofence broadcast intents into events for the geofence registrar. When the action
 * matches, onReceive reads the error code, the transition and the serialized geofence list from
 * the intent extras, and rebuilds each geofence from its bytes. It wraps all of them in one event.
 * Events that carry an error code are only logged. The rest go to the registrar on a coroutine
 * scope, with a flag for enter or dwell transitions.
 */
package com.allevan.app.location

import Je.E_2
import app.geofence.GeofenceEventSuspend
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m5.B_2
import binding.BindingArgs
import profile.ProfileChecker
import q5.d_2
import binding.BindingResolver
import app.settings.CommonUtils

/**
 * A broadcast receiver that receives intents on geofence transitions and hands
 * the triggered geofences over to the registrar.
 */
internal class GeofenceBroadcastReceiver : BroadcastReceiver() {

    // Both are resolved lazily from the app's dependency container
    internal val lazyRegistrar = lazy {
        // Resolved on first access only. That access happens inside the launched coroutine, so
        // broadcasts that end in an error log never resolve it.
        BindingResolver.resolve(CommonUtils.getApp().get(GeofenceCoreRegistrar::class, E_2.a, BindingArgs())) as GeofenceCoreRegistrar
    }
    private val scope: CoroutineScope by lazy {
        BindingResolver.resolve(CommonUtils.getApp().get(CoroutineScope::class, E_2.a, BindingArgs())) as CoroutineScope
    }

    companion object {
        const val ACTION_GEOFENCE_EVENT = "com.allevan.app.ACTION_GEOFENCE_EVENT"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_GEOFENCE_EVENT) {

            val geofenceEvent: d_2? = intent?.let { safeIntent ->
                val errorCode = safeIntent.getIntExtra("gms_error_code", -1)
                // Any other value becomes -1, and so does a missing extra, whose default is -1.
                // For example, 3 maps to -1 while 4 is kept.
                val transition = safeIntent.getIntExtra("com.google.android.location.intent.extra.transition", -1).let {
                    when (it) {
                        // enter, exit and dwell transitions
                        1, 2, 4 -> it
                        else -> -1
                    }
                }
                // Null when the list extra is absent; otherwise each byte array is rebuilt into
                // one geofence, keeping the list order.
                val triggeringGeofences = safeIntent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list")?.let {
                    @Suppress("UNCHECKED_CAST")
                    val geofenceList = it as ArrayList<ByteArray>

                    geofenceList.map { byteArray ->
                        // We extract a B_2 instance from a byte array
                        val triggeringGeofencePreParcel = Parcel.obtain().apply {
                            unmarshall(byteArray, 0, byteArray.size)
                            // unmarshall leaves the read position at the end of the data, so it is
                            // rewound before the CREATOR reads it.
                            setDataPosition(0)
                        }
                        // Create a B_2 Parcel
                        val triggeringGeofence = B_2.CREATOR.createFromParcel(triggeringGeofencePreParcel)

                        // Recycle the Parcel for memory leaks
                        triggeringGeofencePreParcel.recycle()

                        // Return the parcelled geofence
                        triggeringGeofence
                    }.let { geofences ->
                        ArrayList<B_2>(geofences.size).also { arrayList ->
                            arrayList.addAll(geofences)
                        }
                    }
                }

                val triggeringLocation = safeIntent.getParcelableExtra<Location>(
                    "com.google.android.location.intent.extra.triggering_location"
                )

                // With neither a geofence list nor an error code there is nothing to report, so
                // the event is null and onReceive returns.
                if (triggeringGeofences != null || errorCode != -1) {

                    d_2(
                        triggeringGeofences,
                        errorCode,
                        transition,
                    )
                } else null
            }

            if (geofenceEvent == null) return

            // An error code is set: report it instead of handling the transition
            if (geofenceEvent.a != -1) {
                ProfileChecker.logError(CommonUtils.getApp().logger, geofenceEvent.a)
            }
            else {
                // Only b values 1 and 4 set the flag; 2 and -1 pass false to the registrar.
                val isEnterOrDwell = geofenceEvent.b == 1 || geofenceEvent.b == 4
                // onReceive returns without waiting; the registrar call runs later on the resolved
                // scope.
                scope.launch {
                    with(GeofenceEventSuspend) { handleGeofencingEvent(geofenceEvent, isEnterOrDwell) }
                }
            }
        }
    }
}
