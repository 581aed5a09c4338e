/*
 * Feeds Firebase RemoteMessages straight into NotificationMessagingService. The posted
 * notification is then read from the shadow NotificationManager: its title, plus the onTap and
 * notification_id extras on its content intent. An onTap value that is already a route passes
 * through unchanged, an https link is wrapped into an external route, and other text is dropped.
 * The token test starts a PushRegistrationServer on port 18490 and polls until the service's
 * registration reaches it.
 */
package com.allevan.app.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.allevan.app.notification.service.NotificationMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushRegistrationServer

@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own created
     * service.
     */
    private val service = Robolectric.buildService(NotificationMessagingService::class.java).create().get()
    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Every message has the same title and body in the gcm.n.* keys that RemoteMessage reads
     * notification fields from. Each data pair is added as a plain key.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Doors open")
        putString("gcm.n.body", "Come in")
        data.forEach { (key, value) -> putString(key, value) }
    })

    /**
     * This always reads notification 0. The second test expects that slot to hold the newer of its
     * two messages.
     */
    private fun postedIntent() = shadowOf(notifications.getNotification(0).contentIntent).savedIntent

    @Test
    fun aMessageBecomesANotificationThatOpensItsRoute() {
        val route = """{"type":"external","url":"https://example.org/map"}"""
        // The notification_id value "7" is expected back unchanged as a string extra on the tap
        // intent.
        service.onMessageReceived(message("onTap" to route, "notification_id" to "7"))

        assertEquals("Doors open", notifications.getNotification(0).extras.getString("android.title"))
        assertEquals(route, postedIntent().getStringExtra("onTap"))
        assertEquals("7", postedIntent().getStringExtra("notification_id"))
    }

    @Test
    fun anOnTapLinkThatIsNotARouteIsResolvedAndOtherTextIsDropped() {
        // "news" is neither a route nor a link, so the intent carries no onTap extra at all.
        service.onMessageReceived(message("onTap" to "news"))
        assertNull(postedIntent().getStringExtra("onTap"))

        service.onMessageReceived(message("onTap" to "https://example.org/news"))
        // A bare https link is wrapped as {"type":"external","url":...} with the link as its url.
        assertEquals("""{"type":"external","url":"https://example.org/news"}""", postedIntent().getStringExtra("onTap"))
    }

    @Test
    fun aNewTokenIsRegisteredWithTheDeviceDetails() {
        val server = PushRegistrationServer(18490).start()
        try {
            service.onNewToken("token-1")

            val deadline = System.currentTimeMillis() + 5000
            // Registration happens off the calling thread, so this polls every 50 ms for up to 5
            // s.
            while (server.tokens.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(listOf("token-1"), server.tokens)
            // toString of a JSON string element keeps its quotes, hence "\"en\"".
            assertEquals("\"en\"", server.devices.single()["language"].toString())
        } finally {
            // Stopping in finally frees port 18490 even when an assertion fails.
            server.stop()
        }
    }
}
