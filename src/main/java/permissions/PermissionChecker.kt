/*
 * Reads whether the app holds one permission.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager

/** Whether the app holds a permission. */
class PermissionChecker(private val context: Context) {
    /**
     * Only Granted or Denied; a permission never asked for reads as Denied, never Neutral.
     */
    fun state(permission: String): PermissionState =
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) PermissionState.Granted else PermissionState.Denied
}
