/*
 * Checks MainActivity's tab bar, back handling, route launching and the web view's link handling
 * against the app's bundled content. A collect server receives analytics during each test. launch
 * can put a route JSON into the onTap extra, then builds the activity and drains the main looper,
 * so each test starts with its first screen laid out. NEWS pushes the WebView feature with a data
 * URL into the current tab, and a route to an unknown feature key opens a "Not available" alert.
 * The screen-view check reads the events the collector received after startCollector enabled
 * analytics.
 */
package app.tabbar

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentContainerView
import com.allevan.app.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tealium.CollectServer
import services.ServiceManager
import di.get
import di.appContainer
import analytics.TealiumTracker
import android.widget.TextView
import com.allevan.interfacekit.R
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import org.robolectric.annotation.Config

/** The tab bar, routes and the web view screen, from the app's content in src/main/assets. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private lateinit var collector: CollectServer

    @Before
    fun startCollector() {
        // A new server is started before each test and stopped after it, so no test sees another
        // test's events.
        collector = CollectServer(18470).start()
        // The user allows analytics (by default the collect stand-in gets nothing).
        appContainer().get<ServiceManager>().setEnabled(setOf(TealiumTracker.SERVICE), true)
    }

    @After
    fun stopCollector() = collector.stop()

    private fun launch(onTap: String? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // With no onTap route, there is no extra and the app opens on its first tab.
        onTap?.let { intent.putExtra("onTap", it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Assumes the container's first child is the WebView; the cast throws if anything else is
     * there.
     */
    private fun MainActivity.shownWebView(containerId: Int): WebView = findViewById<FragmentContainerView>(containerId)!!.getChildAt(0) as WebView

    @Test
    fun theTabBarShowsTheTabsFromContentAndSelectingOneShowsItsScreen() {
        val activity = launch()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        // The titles and their order must match the tabs the content defines.
        assertEquals(listOf("Home", "Schedule", "Map", "My ID"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // Home's screen is the widget list inside the placeholder_image container.
        assertTrue(activity.findViewById<FragmentContainerView>(R.id.placeholder_image)!!.findViewById<android.view.View>(R.id.widget_list) != null)

        // Index 2 is "Map"; idling the looper lets its screen replace Home's in the container.
        bar.selectedItemId = bar.menu.getItem(2).itemId
        ShadowLooper.idleMainLooper()

        assertTrue(activity.findViewById<FragmentContainerView>(R.id.placeholder_image)!!.findViewById<android.view.View>(geomap.R.id.map_view) != null)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun backClosesAScreenPushedInATabAndAtTheTabsRootLeavesTheApp() {
        val activity = launch()
        waitFor { "Activities" in activity.texts() }
        activity.tap("Activities")
        waitFor { "Food Court" in activity.texts() }

        // The first back press pops the screen pushed by the "Activities" tap and returns to
        // Home's list with the activity still open.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.findViewById<FragmentContainerView>(R.id.placeholder_image)!!.findViewById<android.view.View>(R.id.widget_list) != null)
        assertFalse("Food Court" in activity.texts())
        assertFalse(activity.isFinishing)

        // At the tab's root there is nothing left to pop, so back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOnTapRouteOpensItsScreenInTheTab() {
        val activity = launch(NEWS)

        // The pushed route's data URL is loaded by the WebView in the current tab.
        assertEquals("data:text/html,News", activity.shownWebView(R.id.placeholder_image).url)
    }

    @Test
    fun theWebViewLoadsDataUrlsInPlaceOpensDlrLinksOutsideAndReportsItsScreen() {
        val activity = launch(NEWS)
        val webView = activity.shownWebView(R.id.placeholder_image)
        val client = shadowOf(webView).webViewClient

        // false means the WebView loads the data URL itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("data:text/html,Next")))
        // A dlr: link is handled by starting an activity with that URI, which the next line reads
        // back.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("dlr:tickets")))
        assertEquals(Uri.parse("dlr:tickets"), shadowOf(activity).nextStartedActivity.data)
        // A link to another site that no app opens shows the unavailable alert.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.org/")))
        assertEquals("Not available", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        // Events reach the collector asynchronously, so this polls every 50 ms for up to 5
        // seconds; first then throws if none arrived.
        val deadline = System.currentTimeMillis() + 5000
        while (collector.events.none { it["tealium_event"].toString() == "\"screen_view\"" } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val event = collector.events.first { it["tealium_event"].toString() == "\"screen_view\"" }
        // As in the other checks, the values' toString includes their quotes.
        assertEquals("\"news\"", event["screen_id"].toString())
        assertEquals("\"webview\"", event["screen_name"].toString())
    }

    @Test
    fun aRouteToAFeatureThatIsNotInTheAppShowsTheUnavailableFeatureError() {
        // The unknown key "Nope" leads straight to the "Not available" alert at launch.
        launch("""{"type":"present","featureInfo":{"key":{"name":"Nope","version":1}}}""")

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Not available", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    private companion object {
        /**
         * A push route for the WebView feature, with the module id "news" that the screen-view
         * event reports as screen_id.
         */
        const val NEWS = """{"type":"push","featureInfo":{"key":{"name":"InterfaceKit.WebView","version":1},"params":{"module":{"id":"news"},"url":"data:text/html,News"}}}"""
    }

    /**
     * A minimal WebResourceRequest for a user-tapped GET in the main frame, carrying only the
     * given URL.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
