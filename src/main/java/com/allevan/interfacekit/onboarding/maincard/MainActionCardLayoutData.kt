package com.allevan.interfacekit.onboarding.maincard

import com.allevan.interfacekit.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.Serializable
import recipe.Recipe

/** What a main action card page shows, with the page's id and analytics. */
@Serializable
data class MainActionCardLayoutData(
    val title: String,
    val text: String?,
    val backgroundImage: String?,
    val mainButton: MainActionCardData.CardButton,
    val skipButton: MainActionCardData.CardButton?,
    val pageData: OnboardingPageLayoutData,
) : Recipe<MainActionCardLayoutData> {
    override fun dataSerializer() = serializer()
}
