/*
 * Loads the signed-in user's membership as a flow body. It reads the stored swid and the custom
 * config, fetches an ID token, then asks the membership service for the profile. A usable level
 * becomes a MembershipInfo that is saved in settings and emitted once; otherwise emission is
 * handed to the service's fallback flow. A missing swid or config ends the call with no emission.
 */
package app.myid

import com.allevan.app.myId.entity.Level
import com.allevan.app.myId.entity.MembershipInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import locator.SettingsLocator
import logging.error
import logging.logError

class MembershipInfoLoader(
    private val service : MyIdDependencies,
) : suspend (FlowCollector<MembershipInfo>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MembershipInfo>) {
        val settings =  SettingsLocator.resolve(service.localStorage)
        // Not signed in: returns quietly, emitting nothing and logging nothing.
        val swid = settings.getSwid() ?: return
        val cfg = service.coreConfiguration.value?.customConfig ?: return
        val apiUrl = cfg.get("myid.membership_api") as String?
            ?: return service.logging.logError("Incorrect OneID custom config")
        val authUrl = cfg.get("myid.membership_authentication") as String?
            ?: return service.logging.logError("Incorrect OneID custom config")
        val tokenResponse = service.tokenProvider.fetchToken().await()
        // With no token the request still goes out, with the header reading just "Bearer ".
        val token = tokenResponse?.getIdToken() ?: ""
        val downstream = MembershipInfoCollector(collector)
        try {
            // The swid is appended directly to the API URL, so apiUrl "A/" with swid "S" requests
            // "A/S".
            val response = service.disneyAPI.getMembershipInfo("$apiUrl$swid", authUrl, "Bearer $token")
            // An empty profile list throws here and ends in the logged catch below.
            val profile = response!!.profiles.first()
            val membership = profile.memberships.d23Object
            if(membership == null || membership.membershipLevel == Level.NONE) {
                // No usable membership level: take the membership info from the service's fallback flow
                service.membershipFlow(cfg).collect(downstream)
            } else {
                val result = MembershipInfo().apply {
                    memberNumber = membership.memberNumber
                    firstName = profile.firstName
                    lastName = profile.lastName
                    joinDate = membership.joinDate
                    disneyPlusSubscriber = membership.disneyPlusSubscriber
                    isCharterMember = membership.isCharterMember
                    startDate = membership.startDate
                    expiryDate = membership.expiryDate
                    membershipLevel = membership.membershipLevel
                    nextCycleLevel = membership.nextCycleLevel
                    membershipStatus = membership.accountStatus
                }
                // The info is saved before it is emitted, so settings hold it even if the
                // downstream collector then fails.
                SettingsLocator.resolve(service.localStorage).getMembershipInfo().save(result)
                downstream.emit(result)
            }
        } catch (e : Throwable) {
            if (e is CancellationException || e === downstream.downstreamFailure) throw e
            service.logging.error("Failed to get acme membership data.", e)
        }
    }

    private class MembershipInfoCollector(
        private val collector: FlowCollector<MembershipInfo>,
    ): FlowCollector<MembershipInfo> {
        var downstreamFailure: Throwable? = null

        override suspend fun emit(value: MembershipInfo) {
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                downstreamFailure = e
                throw e
            }
        }
    }
}
