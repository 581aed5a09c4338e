/*
 * Drives the My ID tab of the real app under Robolectric: joining, signing in, the member's card,
 * the members' item on Home, signing out and a refused sign-in. A guest controller server and a
 * membership server start before each test and stop after it. Tests select tabs by title on the
 * bottom navigation, poll until the loading switcher shows the join panel or the card front, and
 * read texts by view id. The top-level waitUntil checks its condition, then idles the main looper
 * and sleeps 20 ms, for up to ten seconds.
 */
package app.myid2

import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import app.settings.AppConfig
import app.settings.CommonUtils
import binding.BindingArgs
import binding.BindingResolver
import com.allevan.app.MainActivity
import remote.RemoteStateInteractor
import signature.SignedKey
import com.allevan.kibo.R
import com.evtetec.id.android.OneID
import com.allevan.event.EventScreens.texts
import com.allevan.interfacekit.ui.views.navigationcontrols.KibaToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import guestcontroller.GuestControllerServer
import membership.MembershipServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The My ID tab: sign-in, the membership lookup and the member's card, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MyIdScreenTest {
    private lateinit var guestController: GuestControllerServer
    private lateinit var memberships: MembershipServer

    @Before
    fun startServers() {
        guestController = GuestControllerServer(18466).start()
        memberships = membershipServer().start()
    }

    @After
    fun stopServers() {
        guestController.stop()
        memberships.stop()
    }

    /**
     * The tab is selected before the SDK is awaited, so the screen may render first without a
     * session.
     */
    private fun openMyIdTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.selectTab("My ID")
        waitForTheSignInSdk()
        return activity
    }

    private fun MainActivity.selectTab(title: String) {
        val bar = findViewById<BottomNavigationView>(com.allevan.interfacekit.R.id.bottom_navigation)!!
        // Selects the first menu item whose title matches; a title with no match throws
        // NoSuchElementException. Idling then lets the tab switch run.
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == title }.itemId
        ShadowLooper.idleMainLooper()
    }

    /**
     * The current child of this switcher tells the screen's state: the join panel or the card
     * front.
     */
    private val MainActivity.switcher get() = findViewById<ViewSwitcher>(R.id.switcher_loading_states)!!

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun signingInFromTheMyIdTabRegistersTheMemberAndShowsTheirCard() {
        val activity = openMyIdTab()
        // Waiting for the join panel first ensures its buttons exist before they are clicked.
        waitUntil("the join panel") { activity.switcher.currentView.id == R.id.joinCardSet }
        assertEquals("Sign in", activity.text(R.id.signInButton))

        // Joining creates the account; the member then signs in with it.
        activity.findViewById<View>(R.id.joinButton)!!.performClick()
        // Sign-in is clicked only after the guest controller holds the newly joined account.
        waitUntil("the new account") { guestController.guests.isNotEmpty() }
        activity.findViewById<View>(R.id.signInButton)!!.performClick()
        // The card front can show before its texts are bound, so a non-empty level text is awaited
        // too.
        waitUntil("the card") { activity.switcher.currentView.id == R.id.cardFrontView && activity.text(R.id.levelText).isNotEmpty() }

        val guest = guestController.guests.values.single()
        // The new account has no membership record, so the lookup registered it as FREE.
        assertEquals("FREE", memberships.members[guest.swid]!!.level)
        assertEquals("Alex Member", activity.text(R.id.nameText))
        assertEquals("Member", activity.text(R.id.levelText))
        assertEquals("Membership without expiry", activity.text(R.id.expirationText))
        val config = BindingResolver.resolve(CommonUtils.getApp().get(AppConfig::class, Unit, BindingArgs())) as AppConfig
        assertEquals(guest.swid, config.myIdStore.getSwid())
        // Sign-in also leaves the swid in My ID's settings and an access token in the app
        // settings.
        assertNotNull(config.settings.accessToken.get())
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aSignedInMemberSeesTheMembersItemOnHomeAndSigningOutHidesTheCardAndTheItem() {
        val activity = openMyIdTab()
        waitUntil("the join panel") { activity.switcher.currentView.id == R.id.joinCardSet }
        activity.findViewById<View>(R.id.signInButton)!!.performClick()
        waitUntil("the card") { activity.switcher.currentView.id == R.id.cardFrontView && activity.text(R.id.levelText).isNotEmpty() }
        activity.selectTab("Home")
        // Idling for 20 ms inside the condition advances looper time, so delayed work runs between
        // polls.
        waitUntil("the members' item") { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); "Members' lounge" in activity.texts() }

        // The screen shows the stored card, then the fetched one; the sign-out follows the fetch.
        val lookups = memberships.lookups.get()
        activity.selectTab("My ID")
        waitUntil("the fetched card") { memberships.lookups.get() > lookups && activity.switcher.currentView.id == R.id.cardFrontView }
        // About half a second more of looping lets the toolbar settle after the fetch before the
        // sign-out control is read.
        repeat(25) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        // The sign-out control is the first child of the toolbar's left container.
        val signOut = activity.findViewById<KibaToolbar>(R.id.customToolbar)!!.toolbarBinding.leftContainer.getChildAt(0)
        assertEquals("Sign out", signOut.contentDescription)
        signOut.performClick()

        waitUntil("the join panel after signing out") { activity.switcher.currentView.id == R.id.joinCardSet }
        // After sign-out the control is GONE and the SDK session holds no access token.
        assertEquals(View.GONE, signOut.visibility)
        assertEquals(null, OneID.instance!!.guestStore.session.value.credentials.accessToken)
        activity.selectTab("Home")
        // Tickets is awaited as well, so the absence check runs on a Home list that has rendered
        // rather than on an empty one.
        waitUntil("the members' item to go") { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); "Tickets" in activity.texts() && "Members' lounge" !in activity.texts() }
    }

    @Test
    fun aGoldMembersCardShowsTheirLevelDatesAndCharterAndTheToolbarIconFlipsIt() {
        // The guest and the member are seeded before the app starts, under the same swid, so
        // sign-in finds an existing Gold charter member.
        val guest = GuestControllerServer.Guest("{GOLD-MEMBER}", OneID.SIGN_IN_EMAIL, "Robin", "Gold")
        guestController.guests[guest.swid] = guest
        memberships.members[guest.swid] = MembershipServer.Member("Robin", "Gold", "GOLD", "777", "Mar/01/2015", "Jan/05/2030", isCharterMember = true)
        val activity = openMyIdTab()
        waitUntil("the join panel") { activity.switcher.currentView.id == R.id.joinCardSet }

        activity.findViewById<View>(R.id.signInButton)!!.performClick()
        waitUntil("the card") { activity.text(R.id.levelText).isNotEmpty() }

        assertEquals("Robin Gold", activity.text(R.id.nameText))
        assertEquals("Gold Member", activity.text(R.id.levelText))
        assertEquals("Member since 2015", activity.text(R.id.memberSinceText))
        assertEquals("Charter Member", activity.text(R.id.isCharterMemberTextView))
        assertEquals("777", activity.text(R.id.memberIdText))
        // The server's Mar/01/2015 appears as the year alone, "Member since 2015", while
        // Jan/05/2030 becomes "Expires 01/05/2030".
        assertEquals("Expires 01/05/2030", activity.text(R.id.expirationText))
        val level = BindingResolver.resolve(CommonUtils.getApp().get(RemoteStateInteractor::class, Unit, BindingArgs())) as RemoteStateInteractor
        // The level is published to remote state as the JSON string "GOLD", quotes included.
        assertEquals("\"GOLD\"", level.value.value?.element.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.d23CardFrontImage)!!.visibility)

        val toolbar = activity.findViewById<com.allevan.interfacekit.ui.views.navigationcontrols.KibaToolbar>(R.id.customToolbar)!!
        // The first child of the right container flips the card. Two seconds of looper time let
        // the flip finish, leaving the front invisible and the back visible.
        toolbar.toolbarBinding.rightContainer.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.d23CardFrontImage)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.d23CardBackside)!!.visibility)
    }

    @Test
    fun aSignInTheGuestControllerRefusesKeepsTheJoinPanelAndLeavesNoSession() {
        // A blocked guest makes the guest controller refuse the sign-in.
        val guest = GuestControllerServer.Guest("{BLOCKED}", OneID.SIGN_IN_EMAIL, "Sam", "Blocked").apply { blocked = true }
        guestController.guests[guest.swid] = guest
        val activity = openMyIdTab()
        waitUntil("the join panel") { activity.switcher.currentView.id == R.id.joinCardSet }

        activity.findViewById<View>(R.id.signInButton)!!.performClick()
        val config = BindingResolver.resolve(CommonUtils.getApp().get(AppConfig::class, Unit, BindingArgs())) as AppConfig
        // The screen stays on the join panel either way, so the refusal is detected through the
        // config container's change counter.
        waitUntil("the refused sign-in") { config.container.changes.value > 0 }
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.joinCardSet, activity.switcher.currentView.id)
        assertEquals(null, config.myIdStore.getSwid())
        assertEquals(null, config.settings.accessToken.get())
        // The refusal leaves no swid, no access token and no membership registered on the server.
        assertTrue(memberships.members.isEmpty())
    }
}

/** Lets the main looper run until [condition] holds: the app's work crosses threads and servers. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The deadline is ten seconds from the call. check throws IllegalStateException naming what
    // was awaited. The condition is tested before any idling, so one that already holds returns at
    // once.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/** The membership API's stand-in, with the keys that the app's content gives. */
fun membershipServer() = MembershipServer(18465, SignedKey("com.allevan.app", "kiba-key-1", "kiba-membership-key"), "kiba", "kiba-subscriber-secret")

/** Waits until the app under test has started its sign-in SDK (an earlier test's may still be there). */
fun waitForTheSignInSdk() = waitUntil("the sign-in SDK") { OneID.instance?.context === org.robolectric.RuntimeEnvironment.getApplication() }
