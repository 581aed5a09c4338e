package permissions

import android.Manifest
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

/** The device-location permission, which the map's my-location button asks for. */
class LocationPermission(private val manager: PermissionManager) {
    fun isGranted(): Boolean = manager.areGranted(PERMISSIONS)

    fun status(): PermissionStatus = when {
        isGranted() -> PermissionState.Granted
        PERMISSIONS.any { it in manager.deniedPermissions } -> PermissionState.Denied
        else -> PermissionState.Neutral
    }

    /**
     * True once granted. The request dialog comes before the system asks, the denied dialog instead
     * of asking once the user has refused. [shouldResolveServicesError] asks to have the device's
     * location services turned on as well; the map passes false, and the app has no such step.
     */
    fun request(
        activity: FragmentActivity,
        requestPermissionDialogViewState: PermissionRequestDialog,
        deniedPermissionDialogViewState: PermissionDeniedDialog,
        @Suppress("UNUSED_PARAMETER") shouldResolveServicesError: Boolean,
    ): Flow<Boolean> = manager.requestPermissions(activity, requestPermissionDialogViewState, deniedPermissionDialogViewState, PERMISSIONS)

    private companion object {
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
