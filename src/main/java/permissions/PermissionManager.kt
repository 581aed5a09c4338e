/*
 * The app's runtime permissions: whether they are granted, which ones the user refused when last
 * asked (kept across starts), and requests through the activity's result registry. A request for
 * permissions the user refused before shows the rationale instead, and asks again only when the
 * rationale says so. Every answered request is counted in stateUpdates, which all managers share.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import host.FragmentHost
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

open class PermissionManager(private val context: Context) {
    private val prefs = context.getSharedPreferences("permissions", Context.MODE_PRIVATE)

    fun areGranted(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The permissions the user refused when they were last asked for. */
    val deniedPermissions: Set<String>
        get() = prefs.getStringSet(DENIED, null).orEmpty()

    /**
     * True once every permission is granted. [requestDialog] is shown before the system asks;
     * [rationale] instead of asking when the user refused one of them before.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        requestDialog: PermissionRationale?,
        rationale: PermissionRationale?,
        permissions: Array<String>,
    ): vg.h_2<Boolean> = Result(flow {
        emit(
            when {
                areGranted(permissions) -> true
                rationale != null && permissions.any { it in deniedPermissions } -> rationale.show(activity) && ask(activity, permissions)
                requestDialog != null && !requestDialog.show(activity) -> false
                else -> ask(activity, permissions)
            },
        )
    })

    /** The same request from the screen shown; without one, only whether they are granted. */
    fun requestPermissionsWithoutActivity(rationale: PermissionRationale?, permissions: Array<String>): vg.h_2<Boolean> {
        val activity = FragmentHost.current ?: return vg.l_2(areGranted(permissions))
        return requestPermissions(activity, null, rationale, permissions)
    }

    private suspend fun ask(activity: FragmentActivity, permissions: Array<String>): Boolean = suspendCancellableCoroutine { cont ->
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("permissions#${keys.incrementAndGet()}", ActivityResultContracts.RequestMultiplePermissions()) { results ->
            launcher.unregister()
            record(results)
            cont.resume(permissions.all { results[it] == true })
        }
        cont.invokeOnCancellation { launcher.unregister() }
        launcher.launch(permissions)
    }

    private fun record(results: Map<String, Boolean>) {
        val denied = deniedPermissions - results.filterValues { it }.keys + results.filterValues { !it }.keys
        prefs.edit().putStringSet(DENIED, denied).apply()
        stateUpdates.value += 1
    }

    private class Result<T>(flow: Flow<T>) : vg.h_2<T>, Flow<T> by flow

    companion object {
        private const val DENIED = "denied"
        private val keys = AtomicInteger()

        /** A new value after each answered request. */
        val stateUpdates = MutableStateFlow(0)
    }
}
