/*
 * Tests the rules under the My ID screens: the membership condition against the stored level, the
 * lookup that saves a found member or registers a new FREE one, refresh of a near-expiry token,
 * and request signing. Before each test a guest controller server and the membership server start
 * and the sign-in SDK is awaited; after each test both stop. Objects are resolved by type through
 * the app's binding resolver. signIn collects the first login status, which leaves the guest's
 * swid in My ID's settings, where the lookup and the condition read it.
 */
package app.myid

import app.myid2.membershipServer
import android.util.Base64
import app.core.CoreConfiguration2
import app.myid2.waitForTheSignInSdk
import app.myid2.waitUntil
import app.settings.AppConfig
import app.settings.CommonUtils
import app.signature.SignatureGeneratorClient
import binding.BindingArgs
import binding.BindingResolver
import com.allevan.app.myId.MembershipCondition
import com.allevan.app.myId.entity.Level
import com.allevan.app.myId.entity.MembershipInfo
import com.allevan.core.recipe.CoreConfiguration
import com.evtetec.id.android.OneID
import com.evtetec.id.android.Token
import condition.Condition
import guestcontroller.GuestControllerServer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import membership.MembershipServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules My ID rests on: the membership condition, the lookup and registration, token freshness, signing. */
@RunWith(RobolectricTestRunner::class)
class MembershipRulesTest {
    private lateinit var guestController: GuestControllerServer
    private lateinit var memberships: MembershipServer

    @Before
    fun startServers() {
        guestController = GuestControllerServer(18466).start()
        memberships = membershipServer().start()
        waitForTheSignInSdk()
    }

    @After
    fun stopServers() {
        guestController.stop()
        memberships.stop()
    }

    /**
     * Resolves by type and tag, then casts with the Java class, so a wrong binding throws
     * ClassCastException here rather than at first use.
     */
    private fun <T : Any> get(type: KClass<T>, tag: Any = Unit): T = type.java.cast(BindingResolver.resolve(CommonUtils.getApp().get(type, tag, BindingArgs())))

    /**
     * Getters rather than fields, so each use resolves anew once the servers and SDK are up.
     */
    private val deps get() = get(MyIdDependencies::class)
    private val settings get() = get(AppConfig::class).myIdStore

    /** Signs the stand-in's member in, as the screens do: the swid goes to My ID's settings. */
    private fun signIn(): String = runBlocking {
        LoginStatusFlow(deps.sessionClient.observeSession(RuntimeEnvironment.getApplication()), deps).first()
        settings.getSwid()!!
    }

    /**
     * MembershipInfoLoader serves as the flow's body, and toList gathers every value it emits. An
     * empty list therefore means it emitted nothing.
     */
    private fun lookup() = runBlocking { flow(MembershipInfoLoader(deps)).toList() }

    private fun member(level: Level) = MembershipInfo().apply { membershipLevel = level }

    @Test
    fun theMembershipConditionHoldsWhileTheStoredLevelIsOneItLists(): Unit = runBlocking {
        // The condition is bound under the MembershipCondition key as its tag.
        val condition = get(Condition::class, MembershipCondition.key)
        val params = condition.parseParameters(Json.parseToJsonElement("""{"membership":["GOLD","GOLDFAMILY"]}"""))
        val none = condition.parseParameters(Json.parseToJsonElement("""{"membership":[]}"""))

        // No level is stored yet, so the condition fails. An empty membership list never holds,
        // even once a level is stored.
        assertFalse(condition.isSatisfied(params))
        settings.getMembershipInfo().set(member(Level.GOLDFAMILY))
        assertTrue(condition.isSatisfied(params))
        assertFalse(condition.isSatisfied(none))
        // The first value of observeSatisfied follows the stored level: true for GOLDFAMILY, false
        // once FREE is stored.
        assertTrue(condition.observeSatisfied(params).first())
        settings.getMembershipInfo().set(member(Level.FREE))
        assertFalse(condition.observeSatisfied(params).first())
        // Parameters without the membership key are rejected with SerializationException, not read
        // as an empty list.
        assertThrows(SerializationException::class.java) { condition.parseParameters(Json.parseToJsonElement("""{"levels":["GOLD"]}""")) }
    }

    @Test
    fun theLookupSavesAMembershipItFindsAndRegistersAGuestWithoutOneAsAFreeMember() {
        val swid = signIn()
        // The server keys members by swid, so the lookup finds this record for the signed-in guest
        // and saves its member id locally.
        memberships.members[swid] = MembershipServer.Member("Robin", "Gold", "GOLD", "777", "Mar/01/2015", "Jan/05/2030")
        assertEquals(listOf(Level.GOLD), lookup().map { it.level })
        assertEquals("777", settings.getMembershipInfo().get()?.memberId)

        // With the record gone, the lookup registers the guest on the server as FREE and saves
        // that level locally.
        memberships.members.clear()
        assertEquals(listOf(Level.FREE), lookup().map { it.level })
        assertEquals("FREE", memberships.members[swid]?.level)
        assertEquals(Level.FREE, settings.getMembershipInfo().get()?.level)
    }

    @Test
    fun theLookupEmitsNothingWithoutASignedInSwidOrWithAConfigTheServersRefuse() {
        // Before any sign-in there is no swid, so the lookup emits nothing.
        assertEquals(emptyList<MembershipInfo>(), lookup())

        val swid = signIn()
        val holder = get(CoreConfiguration2::class)
        val config = holder.value!!.customConfig
        // Each update rebuilds the configuration from the original map plus one change, so every
        // failure below is independent. A wrong authentication key or session secret is refused,
        // and nothing is saved or registered.
        holder.update(CoreConfiguration(config + ("myid.membership_authentication" to "wrong-key")))
        assertEquals(emptyList<MembershipInfo>(), lookup())

        holder.update(CoreConfiguration(config + ("myid.session_secret" to "wrong-secret")))
        assertEquals(emptyList<MembershipInfo>(), lookup())
        assertNull(memberships.members[swid])

        // Without the session_api entry the lookup also emits nothing, and no membership is saved.
        holder.update(CoreConfiguration(config - "myid.session_api"))
        assertEquals(emptyList<MembershipInfo>(), lookup())
        assertNull(settings.getMembershipInfo().get())
    }

    @Test
    fun aTokenNearItsExpiryIsRefreshedWithTheGuestControllerAndARefusedRefreshSignsTheGuestOut() {
        val library = deps.oneIDLibrary
        // Reads the current session token once from the library's session flow, cast to the Flow
        // of nullable Token the test expects.
        fun token() = runBlocking { (library.observeSession() as kotlinx.coroutines.flow.Flow<Token?>).first() }
        val swid = signIn()
        val issued = guestController.guests.getValue(swid).accessToken
        assertEquals(issued, token()!!.accessToken)

        // A one-second lifetime makes the next sign-in's token near expiry, so reading the session
        // triggers a refresh.
        guestController.accessTtlSeconds = 1
        signIn()
        val shortLived = guestController.guests.getValue(swid).accessToken
        val refreshed = token()!!
        assertNotEquals(shortLived, refreshed.accessToken)
        // The refreshed token equals the guest controller's current one, and the refresh leaves no
        // refresh token.
        assertEquals(guestController.guests.getValue(swid).accessToken, refreshed.accessToken)
        assertNull(refreshed.refreshToken)

        // Changing the server's refresh token makes the next refresh fail. That signs the guest
        // out: no token, and an inactive session manager.
        guestController.guests.getValue(swid).refreshToken = "revoked"
        assertNull(token())
        assertFalse(OneID.instance!!.sessionManager.isActive())
    }

    @Test
    fun requestsAreSignedWithTheKeyIdAndTheHmacOfTheAppAndKeyIds() {
        get(AppConfig::class).settings.keyId().set("key-7")
        val client = get(SignatureGeneratorClient::class)
        fun hmac(content: String) = Base64.encodeToString(
            Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("s3cret".toByteArray(), "HmacSHA256")) }.doFinal(content.toByteArray()), Base64.NO_WRAP,
        )

        // A null app id falls back to the app's own id; a given one replaces it in the signed
        // content.
        assertEquals("key-7:" + hmac("com.allevan.app:key-7"), client.sign(null, "s3cret"))
        assertEquals("key-7:" + hmac("other.app:key-7"), client.sign("other.app", "s3cret"))
    }
}
