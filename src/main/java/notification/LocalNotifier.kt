/*
 * Posts the app's own notifications (not pushed ones) while the app may: texts by translation key,
 * and a tap that opens MainActivity with the route, as a push notification does.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.allevan.app.MainActivity
import com.allevan.app.R
import com.allevan.interfacekit.navigation.route.Route
import host.FragmentHost
import kotlinx.serialization.json.Json
import logging.Logger
import logging.info
import permissions.PermissionState
import strings.StringResolver
import text.localized

class LocalNotifier(
    private val context: Context,
    private val permissions: NotificationPermissions,
    private val strings: StringResolver,
    private val json: Json,
    private val logger: Logger,
) {
    fun notify(id: Int, title: String, body: String, onTap: Route?) {
        // Denied and Neutral both stop here: nothing is posted and no error is raised, only a log
        // line.
        if (permissions.permissionState != PermissionState.Granted) return logger.info("Notification $id not posted: not allowed")
        val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_MAIN)
        // The route travels as JSON text under FragmentHost.ON_TAP; with no route the extra is
        // left out and the tap just opens MainActivity.
        onTap?.let { intent.putExtra(FragmentHost.ON_TAP, json.encodeToString(Route.serializer(), it)) }
        // Title and body are translation keys, resolved in the current language when posted, not
        // when tapped.
        val notification = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.notification)
            .setContentTitle(strings.localized(title))
            .setContentText(strings.localized(body))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Posting under an id already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
