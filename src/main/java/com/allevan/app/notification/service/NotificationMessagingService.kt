/*
 * Handles Firebase Cloud Messaging callbacks. Incoming notification payloads become local
 * notifications that open MainActivity, and refreshed push tokens are passed to the token registry
 * and the push registrar. Dependencies come from the app container: four are lazy properties
 * resolved on first use, and the rest are fetched on each call. On a message, the optional onTap
 * string becomes a Route, which is encoded back to JSON into the activity intent's extras along
 * with any notification_id.
 */
package com.allevan.app.notification.service

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import binding.requireInstance
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.allevan.app.MainActivity
import com.allevan.app.R
import com.allevan.interfacekit.navigation.route.Route
import device.DeviceInfo
import di.appContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logging.error
import logging.info
import logging.warn
import binding.BindingArgs
import registration.PushRegistrar
import routing.RouteResolver
import tokens.TokenRegistry
import translation.TranslationStore

class NotificationMessagingService : FirebaseMessagingService() {
    // The container is taken when the service is created; the instances are resolved on first use.
    private val deviceInfo: DeviceInfo by appContainer().let { container ->
        lazy { requireInstance<DeviceInfo>(container.get(DeviceInfo::class, Unit, BindingArgs())) }
    }
    private val routeResolver: RouteResolver by appContainer().let { container ->
        lazy { requireInstance<RouteResolver>(container.get(RouteResolver::class, Unit, BindingArgs())) }
    }
    /**
     * Resolved under the "singleThreadScope" qualifier instead of Unit, so the token work in
     * onNewToken runs on that shared scope.
     */
    private val scope: CoroutineScope by appContainer().let { container ->
        lazy { requireInstance<CoroutineScope>(container.get(CoroutineScope::class, "singleThreadScope", BindingArgs())) }
    }
    private val routeSerializer: Json by appContainer().let { container ->
        lazy { requireInstance<Json>(container.get(Json::class, Unit, BindingArgs())) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        appContainer().logger.info("Notification Message received")

        // Only messages that carry a notification payload produce anything; data-only messages are
        // logged and then dropped.
        message.notification?.let { notification ->
            val title = notification.title
            val body = notification.body

            val notificationId = message.data["notification_id"]

            val onTap = message.data["onTap"]
            val route = onTap?.let {
                // The onTap value is first read as a JSON-encoded Route. If decoding throws, the
                // error is logged and the raw string goes to routeResolver instead.
                runCatching { routeSerializer.decodeFromString(Route.serializer(), it) }
                    .onFailure { appContainer().logger.error("Couldn't resolve route", it) }
                    .getOrNull() ?: routeResolver.resolve(it, null)
            }

            // The route-to-string pass happens here before the builder, so an unreadable onTap
            // string still yields a notification, only with whatever route the resolver returns.
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val channel = getString(R.string.default_notification_channel_id)
            val builder = NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(soundUri)

            val notificationManager = NotificationManagerCompat.from(applicationContext)

            // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
            // PendingIntent, and its extras are replaced by those of the latest message.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java)
                    .setAction(Intent.ACTION_MAIN)
                    .putExtras(Bundle().apply {
                        // When onTap was absent or resolved to null, no onTap extra is written and
                        // MainActivity gets only the optional notification_id.
                        route?.also {
                            putString(
                                "onTap",
                                requireInstance<Json>(appContainer().get(Json::class, Unit, BindingArgs()))
                                    .encodeToString(Route.serializer(), it)
                            )
                        }
                        notificationId?.also { putString("notification_id", it) }
                    }),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val notification = builder
                .setContentIntent(pendingIntent)
                .build()
            // Each notification is posted under id 0, so a new message replaces the one still
            // shown.
            notificationManager.notify(0, notification)
        }
    }

    override fun onNewToken(newToken: String) {
        appContainer().logger.info("Refreshed Firebase FCM token")

        val registry: TokenRegistry = requireInstance(appContainer().get(TokenRegistry::class, Unit, BindingArgs()))
        // Storing comes before registering inside the coroutine, but launch returns at once, so
        // the registrar call below does not wait for either step.
        scope.launch {
            registry.setToken(newToken)
            registry.register(newToken)
        }

        // Device registration runs on the calling thread with the telephony manager and
        // translation store, independently of the token registry.
        val manager = applicationContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val store: TranslationStore = requireInstance(appContainer().get(TranslationStore::class, Unit, BindingArgs()))
        PushRegistrar(manager, deviceInfo).register(store)
    }

    override fun onSendError(message: String, e: Exception) {
        // The exception is both interpolated into the text and passed as the throwable.
        appContainer().logger.warn("Error $message happened: $e", e)
    }

    companion object
}
