/*
 * Completes the video page: it hands a Complete action to actionHandler, then reports pageId
 * finished to the host with the handler's result.
 */
package app.onboarding.ui

import com.allevan.interfacekit.onboarding.pages.OnboardingPageAction

import onboardingpage.OnboardingPage

internal suspend fun DisneyVideoOnboardingFragment.processNextCoroutine() {
    val handler = actionHandler

    val action = OnboardingPageAction.Complete(null, true)
    val isConsumed = handler.handle(action, this)

    OnboardingPage
        .findHost(this)
        ?.onPageFinished(pageId, isConsumed)
}
