package app.consent

import com.allevan.app.MainActivity
import di.appContainer
import di.get
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** Consent when the consent data server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class ConsentOfflineTest {
    private fun logged(text: String) = ShadowLog.getLogsForTag("Kiba").any { text in it.msg }

    @Test
    fun aFailedStartIsLoggedAndTheConsentScreensWait() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (!logged("OneTrust failed to initialize") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(logged("OneTrust failed to initialize"))

        val manager = appContainer().get<ConsentHandler>() as OneTrustConsentManager
        manager.showConsentUi(activity)
        assertFalse(manager.initialized)
        assertTrue(logged("OneTrust not initialized yet"))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
