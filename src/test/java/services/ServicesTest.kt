/*
 * ServicesTest starts the app with a CollectServer on port 18470 that collects the events the
 * tracker sends. It checks which services the start policy enables at launch. It then sends
 * consent broadcasts for group C0002, turning analytics on and off around two track calls, and
 * expects only the first event to arrive. ServicesSettingsTest decodes one service's settings from
 * a minimal ServicesConfiguration document to show how start and startAtLaunch map to a start
 * policy.
 */
package services

import analytics.TealiumTracker
import android.content.Intent
import com.allevan.app.MainActivity
import com.allevan.core.services.manager.ServicesConfiguration
import di.appContainer
import di.get
import events.EventName
import iplocation.IPLocationProvider
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tealium.CollectServer

/** The app's services, started by the content's start policy and switched by consent. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private lateinit var collector: CollectServer

    @Before
    fun startCollector() {
        collector = CollectServer(18470).start()
    }

    @After
    fun stopCollector() = collector.stop()

    private fun consent(group: String, status: Int, activity: MainActivity) {
        // The group is the broadcast's action, limited to the app's package; a status of 1 grants
        // consent and 0 withdraws it. Idling the looper lets the receiver run before the next
        // track call.
        activity.sendBroadcast(Intent(group).setPackage(activity.packageName).putExtra("OTT_EVENT_STATUS", status))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theTrackerSendsOnlyWhileTheUserAllowsAnalytics() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val services = appContainer().get<ServiceManager>()
        val tracker = appContainer().get<TealiumTracker>()
        // At the start: IP location runs (AT_LAUNCH), analytics waits for the user (BY_USER).
        assertTrue(services.isEnabled(IPLocationProvider.SERVICE))
        assertFalse(services.isEnabled(TealiumTracker.SERVICE))

        consent("C0002", 1, activity)
        tracker.track(EventName("granted"), emptyMap())
        consent("C0002", 0, activity)
        tracker.track(EventName("refused"), emptyMap())

        // Names are re-read on each poll; the stored values print with their JSON quotes, hence
        // the quoted names.
        val names = { collector.events.map { it["tealium_event"].toString() } }
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to 5 s for "granted" only; the absence of "refused" is checked once "granted"
        // has arrived or the wait has run out.
        while ("\"granted\"" !in names() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("\"granted\"" in names())
        assertFalse("\"refused\"" in names())
    }
}

/** A service's start policy as the content writes it. */
class ServicesSettingsTest {
    /**
     * The settings become the single service "s"; getValue throws if it is absent.
     */
    private fun decode(settings: String) =
        Json.decodeFromString(ServicesConfiguration.serializer(), """{"services": {"s": $settings}}""").services.getValue("s").start

    @Test
    fun theOlderStartAtLaunchFlagReadsAsAStartPolicy() {
        // startAtLaunch true on its own reads as AT_LAUNCH, and an explicit start wins over the
        // flag.
        assertEquals(ServicesConfiguration.Start.AT_LAUNCH, decode("""{"startAtLaunch": true}"""))
        assertEquals(ServicesConfiguration.Start.BY_USER, decode("""{"start": "BY_USER", "startAtLaunch": true}"""))
    }

    @Test
    fun settingsWithNeitherKeyDontDecode() {
        // With neither key present, decoding throws a SerializationException rather than choosing
        // a default policy.
        assertThrows(SerializationException::class.java) { decode("{}") }
    }
}
