/*
 * Holds a serializable configuration record with a storage location, an Android domain identifier,
 * string-to-string groups, and aspects that each name a group, read through its generated recipe
 * serializer.
 */
package com.allevan.onetrust.recipe

import recipe.Recipe
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class OneTrustConfiguration(
    @JvmField val storageLocation: String,
    @JvmField val androidDomainIdentifier: String,
    @JvmField val groups: Map<String, String>,
    @JvmField val aspects: Map<String, AspectInfo>,
) : Recipe<OneTrustConfiguration> {

    // Hands the recipe's own generated serializer to the recipe machinery.
    override fun dataSerializer(): KSerializer<OneTrustConfiguration> = Companion.serializer()

    /**
     * An aspect carries only a group name as a plain string, and this class does not check it
     * against the keys of groups.
     */
    @Serializable
    data class AspectInfo(
        @JvmField val group: String,
    )

}
