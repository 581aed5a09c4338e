package com.allevan.maps.locationdetail

import layoutdata.LayoutData
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.tags.DisplayableTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

/** What a place's detail screen is built from: the place's id, its tracking, favourites editing and the tags it may show. */
@Serializable
class LocationDetailLayoutData(
    @JvmField val id: String,
    @JvmField val analytics: LocationDetailData.Analytics,
    @JvmField val redirectionHash: RedirectionHash,
    @JvmField val favoritesEditing: FavoritesEditing?,
    @JvmField val displayableTags: List<DisplayableTag>,
) : Recipe<LocationDetailLayoutData>, LayoutData {
    override fun dataSerializer(): KSerializer<LocationDetailLayoutData> = serializer()
}
