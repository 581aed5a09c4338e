package iplocation

import com.allevan.app.MainActivity
import com.allevan.core.services.iplocation.IPLocation
import com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition
import com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData
import com.allevan.interfacekit.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import di.appContainer
import di.get
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.webkit.WebView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The IP location, looked up at the app's start, and the content's condition on it. */
@RunWith(RobolectricTestRunner::class)
class IPLocationTest {
    companion object {
        private lateinit var server: IPLocationServer

        // Up before each test's app starts and looks its IP location up.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = IPLocationServer(18495, mapOf("127.0.0.0/8" to IPLocationServer.Place(28.4186, -81.5812, "US"))).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun theTabForTheVenuesAreaShowsWhenTheDevicesIPAddressIsThere() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The menu is re-read on each call, since the tab only appears after the lookup completes.
        val titles = { (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() } }

        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, idling the main looper between sleeps so that work posted to the
        // main thread runs while the lookup finishes.
        while ("On site" !in titles() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The new tab is the bar's last item, and the provider holds the country code the server
        // returned.
        assertEquals("On site", titles().last())
        assertEquals("US", appContainer().get<IPLocationProvider>().location.value?.countryCode)

        // A routing tab opens its route: this one presents its page in a bottom sheet.
        bar.selectedItemId = bar.menu.getItem(bar.menu.size() - 1).itemId
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(sheet.findViewById<WebView>(com.allevan.app.R.id.web_view)!!.url!!.contains("On site"))
    }

    @Test
    fun theAreaHoldsOnlyAKnownLocationWithinItsRadius() {
        // (28.42, -81.58) lies about 200 m from the centre, and (28.5, -81.5812) about 9 km due
        // north. A radius of 1000, read as metres, holds only the first point. A null location is
        // not inside.
        val area = IPLocationRestrictedAreaConditionData(28.4186, -81.5812, 1000.0)

        assertTrue(IPLocationRestrictedAreaCondition.check(IPLocation(28.42, -81.58), area))
        assertFalse(IPLocationRestrictedAreaCondition.check(IPLocation(28.5, -81.5812), area))
        assertFalse(IPLocationRestrictedAreaCondition.check(null, area))
    }
}
