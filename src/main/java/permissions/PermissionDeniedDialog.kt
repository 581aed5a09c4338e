package permissions

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shown when the user has refused the permission: only the system settings ([permissionIntent])
 * can grant it now, so the request does not go on either way.
 */
data class PermissionDeniedDialog(
    val title: String,
    val message: String,
    val settings: String,
    val cancel: String,
    val permissionIntent: Intent,
) : PermissionRationale {
    override suspend fun show(activity: FragmentActivity): Boolean = suspendCancellableCoroutine { cont ->
        val dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(settings) { _, _ -> activity.startActivity(permissionIntent) }
            .setNegativeButton(cancel, null)
            .setOnDismissListener { if (cont.isActive) cont.resume(false) }
            .show()
        cont.invokeOnCancellation { dialog.dismiss() }
    }
}
