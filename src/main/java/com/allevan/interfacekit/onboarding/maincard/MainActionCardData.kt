package com.allevan.interfacekit.onboarding.maincard

import com.allevan.interfacekit.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.Serializable
import recipe.Recipe

/**
 * A main action card page, as content gives it: a title and text over a background image, a main
 * button that moves on, and a skip button that ends the onboarding.
 */
@Serializable
data class MainActionCardData(
    @JvmField val title: String,
    @JvmField val text: String? = null,
    @JvmField val backgroundImage: String? = null,
    @JvmField val mainButton: CardButton,
    @JvmField val skipButton: CardButton? = null,
    @JvmField val analytics: OnboardingPageLayoutData.OnboardingAnalytics? = null,
) : Recipe<MainActionCardData> {
    /** A button's title, a translation key. */
    @Serializable
    data class CardButton(val title: String)

    override fun dataSerializer() = serializer()
}
