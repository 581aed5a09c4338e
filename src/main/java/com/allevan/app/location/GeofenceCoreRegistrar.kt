/*
 * Watches the content's geofence regions: their geofences are added once the app may use the
 * device's location (at start, or when a request grants it), and entering or leaving a region
 * posts its message as a local notification.
 */
package com.allevan.app.location

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locationsource.GeofenceSource
import logging.Logger
import logging.info
import logging.warn
import notification.LocalNotifier
import permissions.PermissionManager

class GeofenceCoreRegistrar(
    private val source: GeofenceSource,
    private val regions: GeofenceRegions,
    private val permissions: PermissionManager,
    private val notifier: LocalNotifier,
    private val logger: Logger,
) {
    @Volatile
    private var added = false

    fun start(scope: CoroutineScope) = scope.launch {
        PermissionManager.stateUpdates.collect {
            if (!added && regions.regions.isNotEmpty() && permissions.areGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
                added = true
                source.addGeofences2(regions.regions.map { it.region() }) { logger.info("Geofences added for ${regions.regions.size} regions") }
            }
        }
    }

    fun handleTransition(regionId: Int, enter: Boolean) {
        val region = regions.regions.firstOrNull { it.id == regionId } ?: return logger.warn("No geofence region $regionId")
        val message = (if (enter) region.enter else region.exit) ?: return
        notifier.notify(regionId, message.title, message.body, message.onTap)
    }
}
