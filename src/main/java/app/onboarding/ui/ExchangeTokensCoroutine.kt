/*
 * Runs the token exchange step of onboarding for this fragment. On success it builds a credential
 * URL from the registration configuration and stored ids, starts vm.requestCredential in vm.scope,
 * and reports the page finished to its host. On failure it dismisses the onboarding flow and opens
 * a link made from a string resource and the custom config value myid.error_editorial_key.
 */
package app.onboarding.ui

import com.allevan.app.onboarding.DisneyOnboardingData

import kotlinx.coroutines.launch

import onboardingflow.OnboardingFlowHost
import onboardingpage.OnboardingPage

import registration.registrationSession

internal suspend fun DisneyTokenExchangeFragment.exchangeTokensCoroutine() {
    val vm = viewModel.value

    if (vm.exchangeTokens()) {
        val configuration = vm.registrationRepository.configuration.value
        // A missing configuration, attendee id, access token or credential id only skips the credential request;
        // the page is still reported finished below.
        if (configuration != null) {
            val userStorage = vm.userStorage
            val attendeeId = registrationSession(userStorage.registrationStore).attendeeId.get() as String?
            if (attendeeId != null) {
                val accessToken = registrationSession(userStorage.registrationStore).accessToken.get() as String?
                if (accessToken != null) {
                    val credentialId = userStorage.credentialStore.credentialId.get() as String?
                    if (credentialId != null) {
                        // Credential endpoint of the attendee for the configured brand and event
                        val path = "${configuration.endPoint}/brand/${configuration.brandId}/event/${configuration.eventId}/attendee/credentials/$attendeeId/credential/$credentialId"
                        // Not awaited, so onPageFinished runs before the request completes.
                        vm.scope.launch { vm.requestCredential(path, accessToken) }
                    }
                }
            }
        }

        OnboardingPage
            .findHost(this)
            ?.onPageFinished((onboardingData as DisneyOnboardingData).pageId, false)
    } else {
        val flowHost = OnboardingPage.findHost(this) as? OnboardingFlowHost
        if (flowHost != null) {
            flowHost.flowController().dismiss(flowHost)
        }

        val scheme = getString(2131886152)
        val editorialKey = vm.coreConfigurationRepository.configuration.value
            ?.customConfig
            ?.get("myid.error_editorial_key")
        // With no key nothing is opened, but the flow has already been dismissed.
        if (editorialKey != null) {
            vm.linkHandler.open(this, "$scheme://$editorialKey")
        } else {
            Jg.a_2.k(vm.logger, "Custom config key myid.error_editorial_key not found", null, arrayOf<Any?>(), 6)
        }
    }
}
