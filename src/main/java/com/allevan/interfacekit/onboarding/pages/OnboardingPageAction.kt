package com.allevan.interfacekit.onboarding.pages

import com.allevan.interfacekit.navigation.route.Route

/** What an onboarding page asks for when it is done. */
sealed class OnboardingPageAction {
    /** The page is complete; [route], where it has one, opens from the page, animated or not. */
    data class Complete(val route: Route?, val animate: Boolean) : OnboardingPageAction()
}
