/*
 * The device's location and geofencing (through the device stand-in, playservices.LocationDevice),
 * the content's geofence regions and the app's local notifications. Once the container is up, the
 * regions are watched.
 */
package com.allevan.app.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.geofence.GeofenceManager
import binding.BindingArgs
import di.DIContainer
import di.get
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import locationservices.GeofenceClient
import locationservices.LocationClient
import locationsource.GeofenceSource
import modules.Module
import notification.LocalNotifier
import playservices.LocationDevice
import registration.Registrar

class LocationModule : Module {
    override fun register(registrar: Registrar) {
        // One LocationDevice for the whole app, built over the app's Context.
        registrar.bind(LocationDevice::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> LocationDevice(c.get<Context>()) }
        registrar.bind(GeofenceSource::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val context = c.get<Context>()
            // Geofence transitions come back as broadcasts to GeofenceBroadcastReceiver, marked by
            // ACTION_GEOFENCE_EVENT.
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java).setAction(GeofenceBroadcastReceiver.ACTION_GEOFENCE_EVENT)
            // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent and refreshes
            // its extras. FLAG_MUTABLE lets the system add the transition data to the intent,
            // which geofencing needs, because a mutability flag is required on newer Android
            // versions.
            val events = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            GeofenceManager(GeofenceClient(c.get()), events, LocationClient(c.get()))
        }
        // The IO scope that onAttach passes to the registrar. Its SupervisorJob stops one failed
        // child from cancelling the others.
        registrar.bind(CoroutineScope::class, BindingKind.SINGLETON, Unit) { _: DIContainer, _: BindingArgs -> CoroutineScope(SupervisorJob() + Dispatchers.IO) }
        // Bound as a provider, so each lookup builds its notifier from the container's current
        // bindings.
        registrar.bind(LocalNotifier::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            LocalNotifier(c.get(), c.get(), c.get(), c.get(), c.logger)
        }
        registrar.bind(GeofenceCoreRegistrar::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val text = c.get<Context>().assets.open("content/geofences.json").bufferedReader().use { it.readText() }
            val regions = c.get<Json>().decodeFromString(GeofenceRegions.serializer(), text)
            GeofenceCoreRegistrar(c.get(), regions, c.get<permissionmanager.PermissionManager>(), c.get(), c.logger)
        }
    }

    override fun onAttach(container: DIContainer) {
        // The returned Job is not kept, so collecting the permission updates goes on until the
        // scope is cancelled.
        container.get<GeofenceCoreRegistrar>().start(container.get())
    }
}
