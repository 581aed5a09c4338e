/*
 * Parameters of the performers list screen, decoded from content by kotlinx.serialization. Every
 * field but analytics is optional, so content that lacks the analytics object fails to decode.
 */
package com.allevan.event.performers

import com.allevan.interfacekit.color.DefaultColors
import com.allevan.interfacekit.favorites.FavoriteConfig
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.topbar.TopBarData
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionData
import kotlinx.serialization.Serializable

/** The performers list's parameters, as the content sets them. */
@Serializable
data class PerformersListData(
    @JvmField val title: String? = null,
    @JvmField val topBar: TopBarData? = null,
    @JvmField val statusBarStyle: DefaultColors.StatusBar.Style? = null,
    @JvmField val filteringInfo: FilteringInfo? = null,
    @JvmField val search: Search? = null,
    @JvmField val searchVisible: Boolean = false,
    @JvmField val widgets: List<WidgetCollectionData>? = null,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val favoriteConfig: FavoriteConfig? = null,
    @JvmField val analytics: Analytics,
) {
    /**
     * Only the placeholder text can be set, and it defaults to null.
     */
    @Serializable
    data class Search(@JvmField val placeholder: String? = null)

    /**
     * Required, unlike the other fields; MyPerformersFeature also puts its screen name into the
     * redirection hash.
     */
    @Serializable
    data class Analytics(@JvmField val screenName: String)
}
