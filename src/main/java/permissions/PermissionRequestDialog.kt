package permissions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Tells why a permission is asked for before the system asks; the request goes on once it is closed. */
data class PermissionRequestDialog(val title: String, val message: String, val ok: String) : PermissionRationale {
    override suspend fun show(activity: FragmentActivity): Boolean = suspendCancellableCoroutine { cont ->
        val dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(ok, null)
            .setOnDismissListener { if (cont.isActive) cont.resume(true) }
            .show()
        cont.invokeOnCancellation { dialog.dismiss() }
    }
}
