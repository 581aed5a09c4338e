/*
 * Asks for location permission when it is missing. If permission is already granted, it only
 * resets location state. Otherwise it tracks a prompt event with the current status and calls
 * request with two dialog states. The request dialog's title includes the app's label, and the
 * denied dialog offers an intent to the app's system settings page. It then suspends for the
 * result and, when that is true, starts the location listener and resets location state.
 */
package geomap

import analytics.LocationPermissionPromptEvent
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.text
import permissions.PermissionDeniedDialog
import permissions.PermissionRequestDialog

suspend fun GeoMapFragment.requestCurrentLocation() {
    if (mapViewModel().locationPermission.isGranted()) {
        resetLocationState()
        return
    }
    // Without an attached activity no dialog can be shown, so it returns before tracking anything.
    val activity = this.activity ?: return
    analytics.value.track(LocationPermissionPromptEvent(mapViewModel().locationPermission.status()))
    val checkPermissionResult = mapViewModel().locationPermission.request(
        activity = activity,
        requestPermissionDialogViewState = PermissionRequestDialog(
            title = activity.resources.getString(R.string.maps_geomap_location_request_dialog_title, activity.applicationInfo.loadLabel(activity.packageManager).toString()),
            message = activity.resources.getString(R.string.maps_geomap_location_request_dialog_message),
            ok = mapViewModel().translations.text("common.ok"),
        ),
        deniedPermissionDialogViewState = PermissionDeniedDialog(
            title = mapViewModel().translations.text("maps.geoMap.location_denied.title"),
            message = mapViewModel().translations.text("maps.geoMap.location_denied.message"),
            settings = mapViewModel().translations.text("common.settings"),
            cancel = mapViewModel().translations.text("common.cancel"),
            permissionIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI points the settings screen at this app's own details page.
                data = Uri.parse("package:${activity.packageName}")
            },
        ),
        shouldResolveServicesError = false,
    )
    // first() suspends until the request flow emits and uses only that value; later emissions are
    // ignored.
    val shouldPrepareLocation = checkPermissionResult.first()
    if (shouldPrepareLocation) {
        // Launched in the view lifecycle's scope, so the listener is cancelled with the view;
        // resetLocationState runs at once without waiting for it.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            prepareLocationListener(this)
        }
        resetLocationState()
    }
}
