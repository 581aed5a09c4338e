/*
 * Every field except analytics has a default, so the content may leave them out. The nullable ones
 * then stay null and showMap is false. An object without analytics fails to decode.
 */
package com.allevan.maps.locationlist

import com.allevan.interfacekit.favorites.FavoriteConfig
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionData
import kotlinx.serialization.Serializable

/** The locations list's parameters, as the content sets them. */
@Serializable
data class LocationListData(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val search: Search? = null,
    @JvmField val widgetCollections: List<WidgetCollectionData>? = null,
    @JvmField val filteringInfo: FilteringInfo? = null,
    @JvmField val favoriteConfig: FavoriteConfig? = null,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val showMap: Boolean = false,
    @JvmField val analytics: Analytics,
) {
    /**
     * query defaults to null, so an empty search object decodes.
     */
    @Serializable
    data class Search(@JvmField val query: String? = null)

    /**
     * screenName has no default, so an analytics object without it fails decoding.
     */
    @Serializable
    data class Analytics(@JvmField val screenName: String)
}
