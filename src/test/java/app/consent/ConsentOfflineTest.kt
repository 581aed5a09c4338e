/*
 * Simulates a restart after the user allowed an analytics group while the consent data server is
 * unreachable. It seeds the stored consent, runs the application's onCreate again and opens
 * MainActivity with a tap payload that executes the consent-UI command. It then checks that the
 * failed start is logged, that the stored choice still enables the analytics tracker, and that the
 * command shows an unavailable alert.
 */
package app.consent

import analytics.TealiumTracker
import android.content.Intent
import android.widget.TextView
import com.allevan.app.KibaApplication
import com.allevan.app.MainActivity
import com.lansano.otpublishers.headless.Internal.Preferences.ConsentStore
import di.appContainer
import di.get
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import services.ServiceManager

/** Consent when the consent data server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class ConsentOfflineTest {
    private fun logged(text: String) = ShadowLog.getLogsForTag("Kiba").any { text in it.msg }

    @Test
    fun aFailedStartIsLoggedTheStoredChoicesApplyAndTheConsentCommandShowsTheErrorAlert() {
        // The user allowed analytics in an earlier run; the app starts again.
        val app = RuntimeEnvironment.getApplication() as KibaApplication
        // Seeds the consent store as an earlier run would have left it, and the tracker check
        // below relies on these saved statuses.
        ConsentStore(app).apply { saveData(JSONObject("""{"groups": [{"id": "C0002"}]}""")); saveStatuses(mapOf("C0002" to 1)) }
        app.onCreate()
        val intent = Intent(app, MainActivity::class.java).putExtra("onTap", """{"type":"execute","command":{"name":"OneTrust.ShowConsentUi"}}""")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val deadline = System.currentTimeMillis() + 5000
        // Polls the log for up to five seconds, idling the main looper between checks, before
        // asserting that the failure was logged.
        while (!logged("OneTrust failed to initialize") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(logged("OneTrust failed to initialize"))
        assertTrue(appContainer().get<ServiceManager>().isEnabled(TealiumTracker.SERVICE))

        // The manager remains uninitialised, so the consent-UI command logs that it is not ready,
        // and the latest dialog is an alert titled "Not available".
        assertFalse((appContainer().get<ConsentHandler>() as OneTrustConsentManager).initialized)
        assertTrue(logged("OneTrust not initialized yet"))
        assertEquals("Not available", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
