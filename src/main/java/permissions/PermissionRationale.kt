package permissions

import androidx.fragment.app.FragmentActivity

/** A dialog shown around a permission request; true when the request should go on. */
interface PermissionRationale {
    suspend fun show(activity: FragmentActivity): Boolean
}
