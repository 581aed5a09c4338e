package com.allevan.interfacekit.onboarding.pages.ui

import kotlinx.serialization.Serializable

/** What every onboarding page's layout carries: its id and how analytics names it. */
@Serializable
data class OnboardingPageLayoutData(val id: String, val analytics: OnboardingAnalytics? = null) {
    /** The page's screen in analytics. */
    @Serializable
    data class OnboardingAnalytics(val screenName: String, val category: String? = null)
}
