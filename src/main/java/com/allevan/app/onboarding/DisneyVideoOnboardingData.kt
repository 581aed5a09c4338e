/*
 * Wraps the analytics object from the shared onboarding page layout data as a serializable recipe.
 * That object must itself be serializable for the generated serializer to compile.
 */
package com.allevan.app.onboarding

import recipe.Recipe
import com.allevan.interfacekit.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DisneyVideoOnboardingData(
    val analytics: OnboardingPageLayoutData.OnboardingAnalytics
) : Recipe<DisneyVideoOnboardingData> {
    /**
     * Returns this class's generated serializer, which nests the analytics object's serializer, so
     * code holding only a Recipe can encode or decode it.
     */
    override fun dataSerializer(): KSerializer<DisneyVideoOnboardingData> = Companion.serializer()
}
