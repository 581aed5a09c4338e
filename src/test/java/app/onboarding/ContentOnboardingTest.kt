/*
 * Drives the welcome tour's onboarding flow in Robolectric, opened from the "Welcome tour" button
 * in Home's widget list, with a collect server and a guest-controller server started fresh around
 * each test. launch builds MainActivity, drains the main looper and waits for the sign-in SDK, and
 * then openTheTour clicks the button. Each step waits until shown finds a view in the showing
 * dialog before it taps that view. The first test finishes the flow and checks that a second
 * launch shows nothing. The second test seeds the settings storage under the "onboarding" key and
 * checks that the flow resumes on its ad page.
 */
package app.onboarding

import analytics.TealiumTracker
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.myid2.waitForTheSignInSdk
import app.myid2.waitUntil
import buttonwidget.ButtonWidgetLayout
import com.allevan.app.MainActivity
import com.allevan.kibo.R
import core.SettingsKey
import core.SettingsStorage
import di.appContainer
import di.get
import guestcontroller.GuestControllerServer
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import services.ServiceManager
import tealium.CollectServer

/** The content's onboarding flow, opened from Home's entry: sign-in, video, main action card and ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ContentOnboardingTest {
    /**
     * Receives the analytics events the app sends; tracked and the screen-view wait both read its
     * events.
     */
    private lateinit var collector: CollectServer
    private lateinit var guestController: GuestControllerServer

    @Before
    fun startServers() {
        collector = CollectServer(18470).start()
        guestController = GuestControllerServer(18466).start()
        // Enables the Tealium tracker service, which tracked and the screen-view wait depend on.
        appContainer().get<ServiceManager>().setEnabled(setOf(TealiumTracker.SERVICE), true)
    }

    @After
    fun stopServers() {
        // Both servers are stopped so that the next test's startServers can start them again on
        // the same ports.
        collector.stop()
        guestController.stop()
    }

    /**
     * setup() runs the activity through create, start and resume, and idling the main looper runs
     * the work it posted before the sign-in SDK wait.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        ShadowLooper.idleMainLooper()
        waitForTheSignInSdk()
    }

    private fun MainActivity.openTheTour() {
        // Only rows the RecyclerView has laid out are searched, so the button must be among them;
        // first throws if no ButtonWidgetLayout shows "Welcome tour".
        val list = findViewById<RecyclerView>(com.allevan.interfacekit.R.id.widget_list)!!
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ButtonWidgetLayout>()
            .first { it.getBinding().button.text.toString() == "Welcome tour" }.getBinding().button.performClick()
        // Runs the click's posted work so the flow's dialog gets its chance to open.
        ShadowLooper.idleMainLooper()
    }

    /** A view of the bottom sheet that the flow opens in, while it is shown. */
    private fun <T : View> shown(id: Int): T? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)?.takeIf { it.isShown }

    /**
     * The stored value's toString includes the quotes, so "onboarding_ad_closed" is compared with
     * "\"onboarding_ad_closed\"".
     */
    private fun tracked(event: String) = waitUntil(event) { collector.events.any { it["tealium_event"].toString() == "\"$event\"" } }

    @Test
    fun theHomeEntryShowsTheFlowPageByPageTheVideoMovesOnAndAClosedFlowStaysClosed() {
        launch().openTheTour()
        // The time the sign-in page takes to appear sets how long the closed-flow check waits at
        // the end.
        val opening = System.currentTimeMillis()
        waitUntil("the sign-in page") { shown<TextView>(R.id.description) != null }
        val opened = System.currentTimeMillis() - opening
        // Tapping the sign-in page's description signs in and moves to the next page.
        shown<TextView>(R.id.description)!!.performClick()

        waitUntil("the video page") { shown<View>(R.id.playerView) != null }
        waitUntil("the video's screen view") { collector.events.any { it["screen_name"].toString() == "\"Welcome video Onboarding\"" } }
        // The player reaches the clip's end (or fails on a device without its codec): the flow moves on.
        waitUntil("the card after the video") {
            // Each check advances the looper by 200 ms, so the player's delayed callbacks actually
            // run.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            shown<TextView>(R.id.cardTitle) != null
        }
        assertEquals("Welcome", shown<TextView>(R.id.cardTitle)!!.text.toString())
        shown<View>(R.id.mainButton)!!.performClick()

        waitUntil("the ad") { shown<View>(R.id.adClose) != null }
        shown<View>(R.id.adClose)!!.performClick()
        tracked("onboarding_ad_closed")
        waitUntil("the flow closed") { shown<View>(R.id.adClose) == null }

        // Started again, the app's entry opens a flow with nothing left to show.
        launch().openTheTour()
        // For example, an opened time of 300 ms gives a 1000 ms wait, and 2500 ms gives a 2500 ms
        // wait.
        val end = System.currentTimeMillis() + maxOf(opened, 1000)
        waitUntil("as long as the first open took") { System.currentTimeMillis() >= end }
        // This passes when no dialog was ever created (null) or when the latest one is hidden.
        assertNotEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }

    @Test
    fun theFlowResumesAtItsStoredPageWhereATapOnTheAdOpensItsRouteAndClosesTheFlow() {
        // The flow was left on its fourth page, the ad.
        LenientSequenceStorageWriter(appContainer().get<SettingsStorage>(), SettingsKey("onboarding")).b(mapOf("welcome" to 3))
        val activity = launch()
        activity.openTheTour()
        waitUntil("the ad") { shown<View>(R.id.adImage) != null }
        // Collects every view under the dialog's root that shows "4 / 4"; exactly one means the ad
        // is shown as page four of four.
        val progress = ArrayList<View>().also { shown<View>(R.id.adImage)!!.rootView.findViewsWithText(it, "4 / 4", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, progress.size)

        shown<View>(R.id.adImage)!!.performClick()

        // nextStartedActivity hands back the intent that the tap started and removes it from the
        // shadow's queue.
        assertEquals(Uri.parse("https://example.com/kiba/offers"), shadowOf(activity).nextStartedActivity.data)
        tracked("onboarding_ad_tapped")
        waitUntil("the flow closed") { shown<View>(R.id.adImage) == null }
    }
}
