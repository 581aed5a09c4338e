/*
 * Drives the consent manager through the real app start under Robolectric, against a consent data
 * server that the companion object starts once before any test and stops after all of them, fed
 * from the domains JSON file under stubs. Each test builds MainActivity and waits for the
 * manager's initialized flag. It then acts through the manager's consent dialogs or through
 * broadcasts whose action is a group id. Finally it checks which aspects the ServiceManager
 * reports enabled and the GPP string in default shared preferences. The await helper idles the
 * main looper between polls, because initialization and broadcasts reach the app through it.
 */
package app.consent

import android.content.Intent
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.allevan.app.MainActivity
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import di.appContainer
import di.get
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import onetrust.ConsentDataServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import services.ServiceIdentifier
import services.ServiceManager

/** Consent from the app's start, with the consent data server up before the app is created. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    companion object {
        private lateinit var server: ConsentDataServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Started in @BeforeClass rather than per test, so the server is already up when each
            // test instance's field initializers build the activity. The file path is relative to
            // the test's working directory.
            server = ConsentDataServer(18460, Json.parseToJsonElement(File("stubs/onetrust/domains.json").readText()).jsonObject).start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Field initializers run in order for each test instance. The activity is set up first, so the
     * app container already holds the manager and services resolved below.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The cast fails at construction if the container binds another ConsentHandler implementation.
     */
    private val manager = appContainer().get<ConsentHandler>() as OneTrustConsentManager
    private val services = appContainer().get<ServiceManager>()
    private val gpp = PreferenceManager.getDefaultSharedPreferences(activity)

    private fun await(condition: () -> Boolean) {
        // Polls for up to 5000 ms, sleeping 20 ms and idling the main looper between checks. The
        // final assertTrue checks once more, so a condition still false at the deadline fails the
        // test rather than passing silently.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /**
     * Whether the ServiceManager reports the aspect with this name enabled at the moment of the
     * call.
     */
    private fun on(aspect: String) = services.isEnabled(ServiceIdentifier(aspect))

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theAppStartsConsentAndSwitchesEachCategorysServices() {
        // Every assertion below needs the manager initialized; if it is not within five seconds,
        // await fails the test.
        await { manager.initialized }

        // Nobody has chosen yet: the groups' default statuses apply.
        assertFalse(on("analytics"))
        assertTrue(on("ipLocation"))
        assertFalse(on("advertising"))
        assertEquals("BVUAAFA", gpp.getString("IABGPP_10_String", null))
    }

    @Test
    fun theBannerThenThePreferenceCentreSwitchTheServicesAsTheUserChooses() {
        await { manager.initialized }
        manager.showConsentUi(activity)
        ShadowLooper.idleMainLooper()
        // With no choice stored, the first showConsentUi shows a dialog whose positive button
        // turns all three aspects on. Idling after the click lets the resulting status changes
        // reach the services.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(on("analytics") && on("ipLocation") && on("advertising"))
        assertEquals("BVoAAFA", gpp.getString("IABGPP_10_String", null))
        assertFalse(appContainer().get<OTPublishersHeadlessSDK>().shouldShowBanner())

        // Once chosen, the preference centre opens instead: switching Performance off stops analytics.
        manager.showConsentUi(activity)
        ShadowLooper.idleMainLooper()
        val list = dialog().listView
        // performItemClick takes a row view, so one is built from the adapter for position 1. The
        // toggle is then saved with the positive button.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1L)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(on("analytics"))
        assertTrue(on("ipLocation") && on("advertising"))
    }

    @Test
    fun onlyStatusOneEnablesAndEachGroupSwitchesOnlyItsOwnAspects() {
        await { manager.initialized }
        // Each broadcast is limited to the app's own package, with the group id as its action and
        // the status as an int extra.
        activity.sendBroadcast(Intent("C0003").setPackage(activity.packageName).putExtra("OTT_EVENT_STATUS", 1))
        activity.sendBroadcast(Intent("C0004").setPackage(activity.packageName).putExtra("OTT_EVENT_STATUS", 1))
        // The broadcasts reach the receivers only when the main looper is idled.
        ShadowLooper.idleMainLooper()
        assertTrue(on("ipLocation") && on("advertising"))
        assertFalse(on("analytics"))

        // A missing status and any status but 1 switch off.
        activity.sendBroadcast(Intent("C0003").setPackage(activity.packageName))
        activity.sendBroadcast(Intent("C0004").setPackage(activity.packageName).putExtra("OTT_EVENT_STATUS", 2))
        ShadowLooper.idleMainLooper()
        assertFalse(on("ipLocation") || on("advertising"))
        // C0002 is never broadcast here, yet it has a receiver. Receivers are therefore registered
        // per group beforehand, and repeated events for a group add no entries.
        assertEquals(setOf("C0002", "C0003", "C0004"), manager.receivers.keys)
    }
}
