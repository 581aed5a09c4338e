/*
 * Defines a recipe type with no state, used where a serializable parameter object is required.
 */
package com.allevan.app.onboarding

import recipe.Recipe
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Serializable params without any fields.
 */
@Serializable
class UnusedParams : Recipe<UnusedParams> {
    /**
     * Returns the generated serializer, which reads and writes no properties.
     */
    override fun dataSerializer(): KSerializer<UnusedParams> = Companion.serializer()
}
