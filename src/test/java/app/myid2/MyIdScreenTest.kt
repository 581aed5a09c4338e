package app.myid2

import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import app.settings.AppConfig
import app.settings.CommonUtils
import binding.BindingArgs
import binding.BindingResolver
import com.allevan.app.MainActivity
import com.allevan.kibo.R
import com.evtetec.id.android.OneID
import com.google.android.material.bottomnavigation.BottomNavigationView
import guestcontroller.GuestControllerServer
import membership.MembershipServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tealium.CollectServer

/** The My ID tab: sign-in, the membership lookup and the member's card, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MyIdScreenTest {
    private lateinit var collector: CollectServer
    private lateinit var guestController: GuestControllerServer
    private lateinit var memberships: MembershipServer

    @Before
    fun startServers() {
        collector = CollectServer(18470).start()
        guestController = GuestControllerServer(18466).start()
        memberships = MembershipServer(18465, "kiba-membership-key", "kiba", "kiba-subscriber-secret").start()
    }

    @After
    fun stopServers() {
        collector.stop()
        guestController.stop()
        memberships.stop()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun openMyIdTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(com.allevan.interfacekit.R.id.bottom_navigation)!!
        bar.selectedItemId = bar.menu.getItem(2).itemId
        ShadowLooper.idleMainLooper()
        waitUntil("the sign-in SDK") { OneID.instance != null }
        return activity
    }

    private val MainActivity.switcher get() = findViewById<ViewSwitcher>(R.id.switcher_loading_states)!!

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun signingInFromTheMyIdTabRegistersTheMemberAndShowsTheirCard() {
        val activity = openMyIdTab()
        waitUntil("the join panel") { activity.switcher.currentView.id == R.id.joinCardSet }
        assertEquals("Sign in", activity.text(R.id.signInButton))

        activity.findViewById<View>(R.id.signInButton)!!.performClick()
        waitUntil("the card") { activity.switcher.currentView.id == R.id.cardFrontView && activity.text(R.id.levelText).isNotEmpty() }

        val guest = guestController.guests.values.single()
        assertEquals("FREE", memberships.members[guest.swid]!!.level)
        assertEquals("Alex Member", activity.text(R.id.nameText))
        assertEquals("Member", activity.text(R.id.levelText))
        assertEquals("Membership without expiry", activity.text(R.id.expirationText))
        val config = BindingResolver.resolve(CommonUtils.getApp().get(AppConfig::class, Unit, BindingArgs())) as AppConfig
        assertEquals(guest.swid, config.myIdStore.getSwid())
        assertNotNull(config.settings.accessToken.get())
    }
}
