package com.allevan.interfacekit.list.initializer

import com.allevan.interfacekit.empty.EmptyPage
import com.allevan.interfacekit.favorites.FavoriteConfig
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.lists.Search
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import kotlinx.serialization.Serializable
import layoutdata.LayoutData
import recipe.Recipe

/**
 * A list screen's data: its items come from the data source bound as [providerName], the user
 * saves them to the store bound as [listName]; a tapped item opens [itemRoute] with its id as
 * [itemArgumentName].
 */
@Serializable
data class ListLayoutData(
    @JvmField val title: String? = null,
    @JvmField val screen: Screen,
    @JvmField val itemRoute: String,
    @JvmField val itemArgumentName: String,
    @JvmField val mode: ListMode = ListMode.Grid(),
    @JvmField val emptyPage: EmptyPage,
    @JvmField val favoriteConfig: FavoriteConfig? = null,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val widgetCollections: List<WidgetCollectionCellLayoutData>? = null,
    @JvmField val filtering: FilteringInfo = FilteringInfo(),
    @JvmField val providerName: String,
    @JvmField val listName: String,
    @JvmField val analytics: Analytics,
    @JvmField val redirectionHash: RedirectionHash,
    @JvmField val search: Search? = null,
) : LayoutData, Recipe<ListLayoutData> {
    override fun dataSerializer() = serializer()

    @Serializable
    data class Screen(@JvmField val name: String)

    /** The names the list reports: its screen, the list, and the events of saving and removing an item. */
    @Serializable
    data class Analytics(@JvmField val screenName: String, @JvmField val listName: String, @JvmField val addEvent: String, @JvmField val removeEvent: String)
}
