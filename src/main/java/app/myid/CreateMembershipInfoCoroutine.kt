/*
 * Registers the signed-in OneID user as a MyId member, then streams the resulting membership info
 * to the caller. It reads the profile and three custom config values, and stops without emitting
 * if any is missing. It signs a session token from the secret, system id, SWID and a UTC
 * timestamp, and posts the creation request. Only a successful response runs the membership loader
 * and forwards every item it emits.
 */
package app.myid

import com.allevan.app.myId.entity.AdditionalProperties
import com.allevan.app.myId.entity.CreateMembershipInfoRequest
import com.allevan.app.myId.entity.MembershipInfo
import com.allevan.app.myId.entity.SsoCredential
import com.allevan.app.myId.entity.Subscriber
import kotlinx.coroutines.flow.FlowCollector
import logging.error
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import java.security.MessageDigest
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class CreateMembershipInfoCoroutine(
    private val dependencies: MyIdDependencies,
    private val customConfig: Map<String, String>
) {
    /**
     * Create MyId membership information
     * Send a request after the profile has been received from Disney
     **/
    suspend operator fun invoke(collector: FlowCollector<MembershipInfo?>) {
        // Without a profile there is no SWID to register, so nothing is sent or emitted.
        val profile = dependencies.oneIDLibrary.getProfile()
        if (profile == null) {
            return
        }
        // Each of the three keys is required; a missing one is logged and ends the call without
        // emitting.
        val sessionSecret = customConfig["myid.session_secret"]
        if (sessionSecret == null) {
            dependencies.logging.error("Incorrect OneID custom config")
            return
        }

        val sessionSystemId = customConfig["myid.session_systemId"]
        if (sessionSystemId == null) {
            dependencies.logging.error("Incorrect OneID custom config")
            return
        }

        val sessionApi = customConfig["myid.session_api"]
        if (sessionApi == null) {
            dependencies.logging.error("Incorrect OneID custom config")
            return
        }

        val time = ZonedDateTime.now(ZoneId.of("UTC"))

        // Millisecond precision; the ZZZZZ offset prints as Z here because the zone is UTC with
        // zero offset.
        val timeString = DateTimeFormatter
            .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            .format(time)

        // The token is ;timestamp; followed by the lowercase hex SHA-1 of
        // secret;systemId;swid;;timestamp;secret. Each of the 20 digest bytes becomes two hex
        // digits, giving 40 characters.
        val myIdSessionToken = (
                ";${timeString};" + MessageDigest
                    .getInstance("SHA-1")
                    .digest("$sessionSecret;$sessionSystemId;${profile.swid};;$timeString;$sessionSecret".toByteArray())
                    .fold("") { str, it -> str + "%02x".format(it) }
                    .lowercase()
                )

        val createAttendeeRequest = CreateMembershipInfoRequest(
            login = profile.swid,
            SsoCredential(
                subscriber = Subscriber(
                    firstName = profile.firstName,
                    lastName = profile.lastName,
                    email = profile.email,
                    externalReference = profile.swid,
                    additionalProperties = AdditionalProperties(
                        tosAgree = listOf(true),
                        entitlementName = "General_Member"
                    )
                ),
                token = myIdSessionToken,
            )
        )

        // Creation and loader errors are caught here and only logged; cancellation and errors
        // thrown by the caller's collector are passed on.
        var downstreamError: Throwable? = null
        try {
            val creationResponse = dependencies.disneyAPI.createMembershipInfo(
                sessionApi,
                sessionSystemId,
                createAttendeeRequest
            )

            if (creationResponse?.subscriberCreated == true) {
                // flowOn runs the loader on the IO dispatcher, while emission into collector stays
                // in the caller's context.
                flow<MembershipInfo?> { MembershipInfoLoader(dependencies).invoke(this) }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        try {
                            collector.emit(it)
                        } catch (e: Throwable) {
                            downstreamError = e
                            throw e
                        }
                    }
            } else {
                dependencies.logging.error("Failed to create disney membership info, response: $creationResponse")
            }

        } catch (error: Throwable) {
            if (error is CancellationException || error === downstreamError) throw error
            dependencies.logging.error("Failed to create disney membership info", error)
        }
    }
}
