/*
 * Wraps a full onboarding page layout data object as a serializable recipe, so the whole layout
 * encodes and decodes as one nested field.
 */
package com.allevan.app.onboarding

import recipe.Recipe
import com.allevan.interfacekit.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DisneyVideoOnboardingLayoutData(
    val onboardingPageLayoutData: OnboardingPageLayoutData
) : Recipe<DisneyVideoOnboardingLayoutData> {
    /**
     * Returns the generated serializer, whose output nests the layout's serialized form under
     * onboardingPageLayoutData and depends on that type's own serializer.
     */
    override fun dataSerializer(): KSerializer<DisneyVideoOnboardingLayoutData> = Companion.serializer()
}
