/*
 * Wraps a single page identifier string as a serializable recipe that supplies its own generated
 * serializer.
 */
package com.allevan.app.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

@Serializable
data class DisneyOnboardingData(val pageId: String) : Recipe<DisneyOnboardingData> {
    /**
     * Returns the plugin-generated serializer, so code holding only a Recipe can encode or decode
     * this class.
     */
    override fun dataSerializer(): KSerializer<DisneyOnboardingData> = Companion.serializer()
}
