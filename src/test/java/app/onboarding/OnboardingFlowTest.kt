/*
 * Opens an onboarding flow from a present route passed as MainActivity's onTap extra, with a
 * guest-controller server and a membership server running around each test. The route lists three
 * pages, and the test expects the card right after sign-in, so the middle page, keyed
 * No.Such.Page, is never shown. shown looks an id up in the activity first and then in the showing
 * dialog, and returns null unless the view is shown. After the card's main button ends the flow, a
 * second launch must open no dialog for as long as the first flow took to appear.
 */
package app.onboarding

import app.myid2.membershipServer
import android.content.Intent
import android.widget.TextView
import app.myid2.waitForTheSignInSdk
import app.myid2.waitUntil
import com.allevan.app.MainActivity
import com.allevan.kibo.R
import com.evtetec.id.android.OneID
import guestcontroller.GuestControllerServer
import membership.MembershipServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** An onboarding flow opened by a route: the sign-in page, then a main action card. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    private lateinit var guestController: GuestControllerServer
    private lateinit var memberships: MembershipServer

    @Before
    fun startServers() {
        guestController = GuestControllerServer(18466).start()
        // Unlike the guest controller, the membership server's port and setup come from
        // membershipServer().
        memberships = membershipServer().start()
    }

    @After
    fun stopServers() {
        guestController.stop()
        memberships.stop()
    }

    /**
     * Texts in params are keys, such as onboarding.welcome.title, which the card shows translated
     * as "Welcome".
     */
    private val route = """{"type":"present","featureInfo":{"key":{"name":"InterfaceKit.Onboarding","version":1},"params":{"id":"welcome","pages":[
        {"id":"signin","key":{"name":"MyId.OnboardingPage.SignIn","version":1}},
        {"id":"gone","key":{"name":"No.Such.Page","version":1}},
        {"id":"card","key":{"name":"InterfaceKit.OnboardingPage.MainActionCard","version":1},"params":{"title":"onboarding.welcome.title","mainButton":{"title":"onboarding.start"},"skipButton":{"title":"onboarding.skip"}}}]}}}"""

    private fun launch(): MainActivity {
        // The route goes in as the onTap extra, which the activity reads at launch to open the
        // flow.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("onTap", route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            ShadowLooper.idleMainLooper()
            waitForTheSignInSdk()
        }
    }

    /** A text shown on the screen, or in the bottom sheet that a present route opens. */
    private fun MainActivity.shown(id: Int) =
        (findViewById<TextView>(id) ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id))?.takeIf { it.isShown }

    @Test
    fun signingInMovesToTheCardWhoseMainButtonEndsTheFlowAndTheFlowResumesWhereItWas() {
        val activity = launch()
        val opening = System.currentTimeMillis()
        // Measures how long the sign-in page takes to appear, for the final closed check.
        waitUntil("the sign-in page") { activity.shown(R.id.description) != null }
        val opened = System.currentTimeMillis() - opening
        assertEquals("Sign in", activity.shown(R.id.description)!!.text.toString())

        // Signing in through the description tap skips the unshown middle page and lands on the
        // card.
        activity.shown(R.id.description)!!.performClick()
        waitUntil("the card") { activity.shown(R.id.cardTitle) != null }
        assertEquals("Welcome", activity.shown(R.id.cardTitle)!!.text.toString())
        // The sign-in records exactly one guest on the guest-controller server.
        assertEquals(1, guestController.guests.size)

        activity.shown(R.id.mainButton)!!.performClick()
        // Only waits for the card to go away; the tab bar itself is not looked up.
        waitUntil("the tab bar") { activity.shown(R.id.cardTitle) == null }

        // Opened again, the flow has nothing left to show.
        launch()
        // Waits at least 1000 ms, or longer if the first open took longer.
        val end = System.currentTimeMillis() + maxOf(opened, 1000)
        waitUntil("as long as the first open took") { System.currentTimeMillis() >= end }
        // This passes when no dialog exists or when the latest one is hidden.
        assertNotEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }
}
