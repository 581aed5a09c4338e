/*
 * Runs the onboarding flow that a notification opens, a sign-in page followed by a token exchange
 * page, against guest controller, membership and registration servers. start builds the servers
 * for one key id and registers the SDK's sign-in email as an attendee. signInThroughTheFlow
 * launches MainActivity with the route in its onTap extra, clicks the sign-in page's description
 * view and waits for the dialog to close. Tests then read the credentials stored by the exchange,
 * the remote state and event parameter it published, or, with a mismatched key, check that nothing
 * was stored and the error deep link was started.
 */
package app.myid

import android.content.Intent
import android.widget.TextView
import app.myid2.membershipServer
import app.myid2.waitForTheSignInSdk
import app.myid2.waitUntil
import app.settings.AppConfig
import checkin.RegistrationServer
import com.allevan.app.MainActivity
import com.allevan.core.remotestate.RemoteStateEntry
import com.allevan.kibo.R
import com.evtetec.id.android.OneID
import di.appContainer
import di.get
import events.EventParameter
import events.EventParameters
import guestcontroller.GuestControllerServer
import kotlinx.serialization.json.Json
import membership.MembershipServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import remote.RemoteStateInteractor
import settings.thuziStorage
import signature.SignedKey

/** The token exchange with the event's registration, an onboarding page after the sign-in page. */
@RunWith(RobolectricTestRunner::class)
class TokenExchangeTest {
    private lateinit var guestController: GuestControllerServer
    private lateinit var memberships: MembershipServer
    private lateinit var registration: RegistrationServer

    private fun start(keyId: String) {
        guestController = GuestControllerServer(18466).start()
        memberships = membershipServer().start()
        registration = RegistrationServer(18507, 3, 7, SignedKey("com.allevan.app", keyId, "kiba-registration-key"), guestController).start()
        // The attendee is registered under the SDK's sign-in email, so the exchange after sign-in
        // matches A-17 and QR-17.
        registration.attendees[OneID.SIGN_IN_EMAIL] = RegistrationServer.Attendee("A-17", "QR-17")
    }

    @After
    fun stopServers() {
        guestController.stop()
        memberships.stop()
        registration.stop()
    }

    /**
     * Two onboarding pages in order; the exchange page comes after the sign-in page completes.
     */
    private val route = """{"type":"present","featureInfo":{"key":{"name":"InterfaceKit.Onboarding","version":1},"params":{"id":"register","pages":[
        {"id":"signin","key":{"name":"MyId.OnboardingPage.SignIn","version":1}},
        {"id":"exchange","key":{"name":"MyId.OnboardingPage.TokenExchange","version":1}}]}}}"""

    /** Opens the flow as a notification does and signs in on its first page; the exchange page follows. */
    private fun signInThroughTheFlow(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("onTap", route)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        waitForTheSignInSdk()
        // Only a dialog that is still showing counts, so a dismissed earlier dialog is never
        // clicked.
        val signIn = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.description) }
        waitUntil("the sign-in page") { signIn() != null }
        signIn()!!.performClick()
        // Returning only once the dialog is gone lets the tests read what the exchange left
        // behind.
        waitUntil("the flow to close") { ShadowDialog.getLatestDialog()?.isShowing != true }
        return activity
    }

    /**
     * A getter, so each read goes to the installation storage currently in the container.
     */
    private val credentials get() = appContainer().get<AppConfig>().installation.thuziStorage()

    @Test
    fun afterSignInTheExchangeKeepsTheRegistrationsCredentialsAndPublishesTheAttendee() {
        start("kiba-key-1")
        signInThroughTheFlow()

        val attendee = registration.attendees.getValue(OneID.SIGN_IN_EMAIL)
        assertEquals("A-17", credentials.attendeeId.get())
        assertEquals("QR-17", credentials.qrCode.get())
        assertEquals(attendee.authToken, credentials.authToken.get())
        // The credential request can arrive after the flow closes, so it is awaited first and then
        // checked to have been sent exactly once.
        waitUntil("the credential request") { registration.credentialsSent.get() > 0 }
        assertEquals(1, registration.credentialsSent.get())
        // The attendee is published as the thuzi entry of the PROJECT scope and decoded with
        // DispatchedThuziState's serializer.
        val published = appContainer().get<RemoteStateInteractor>().entries.value[RemoteStateEntry.Scope.PROJECT]!!.getValue("thuzi")
        assertEquals("A-17", Json.decodeFromJsonElement(com.allevan.thuzi.models.DispatchedThuziState.serializer(), published.value).id)
        assertEquals("A-17", appContainer().get<EventParameters>().values[EventParameter("attendeeId")])
    }

    @Test
    fun anExchangeSignedWithAnotherKeyIsRefusedLeavesNoCredentialsAndOpensTheErrorPage() {
        // The registration server expects a different key id from the one the app signs with, so
        // it refuses the exchange.
        start("another-key")
        val activity = signInThroughTheFlow()

        assertNull(credentials.authToken.get())
        assertNull(credentials.attendeeId.get())
        assertTrue(appContainer().get<RemoteStateInteractor>().entries.value.isEmpty())
        // The refusal starts an activity for the error deep link, and no remote state is
        // published.
        assertEquals("kiba://myid-error", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
