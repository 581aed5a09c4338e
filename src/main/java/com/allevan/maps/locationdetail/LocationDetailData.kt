/*
 * Serializable payload naming a location to detail, with its analytics screen name, optional
 * favorites editing and tags.
 */
package com.allevan.maps.locationdetail

import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.tags.DisplayableTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

@Serializable
data class LocationDetailData(
    @JvmField val locationId: String,
    @JvmField val analytics: Analytics,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val displayableTags: List<DisplayableTag> = emptyList(),
) : Recipe<LocationDetailData> {
    /**
     * Hands Recipe callers the plugin-generated serializer, so they can encode this type without
     * knowing it.
     */
    override fun dataSerializer(): KSerializer<LocationDetailData> = Companion.serializer()

    @Serializable
    class Analytics(
        val screenName: String,
    )
}
