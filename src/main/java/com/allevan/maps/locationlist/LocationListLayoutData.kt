package com.allevan.maps.locationlist

import com.allevan.interfacekit.favorites.FavoriteConfig
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.lists.Analytics
import com.allevan.interfacekit.lists.Search
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** The locations list screen's data. */
@Serializable
data class LocationListLayoutData(
    val favoriteConfig: FavoriteConfig?,
    val favoritesEditing: FavoritesEditing?,
    val filteringInfo: FilteringInfo?,
    val analytics: Analytics,
    val search: Search?,
    val redirectionHash: RedirectionHash,
    val title: String?,
    val subtitle: String?,
    val widgetCollections: List<WidgetCollectionCellLayoutData>?,
    val showMap: Boolean,
) : LayoutData
