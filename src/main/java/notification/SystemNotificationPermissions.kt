package notification

import U1.r_2
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import permissions.PermissionRationale
import permissions.PermissionState
import vg.h_2

/** Whether the system lets the app show notifications; asking gives the current answer. */
class SystemNotificationPermissions(private val context: Context) : NotificationPermissions {
    override fun getPermissionState(): PermissionState =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) PermissionState.GRANTED else PermissionState.DENIED

    override fun getStatusFlow() = NotificationPermissionStatusFlow(flowOf(permissionState))

    override fun requestPermission(activity: r_2, rationaleLauncher: PermissionRationale?): h_2<Boolean> = granted()

    override fun requestPermissionsWithoutActivity(rationaleLauncher: PermissionRationale?): h_2<Boolean> = granted()

    override fun getSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

    private fun granted(): h_2<Boolean> = object : h_2<Boolean>, Flow<Boolean> by flowOf(permissionState == PermissionState.GRANTED) {}
}
