/*
 * Lets a concrete list feature supply only its feature key, data source name, saved list name,
 * item id argument and analytics. decodeParams reads the content's JSON into ListData with the
 * container's Json. createLayout and createRedirectionHash both cast their argument to ListData,
 * so each must receive what decodeParams returned. createLayout merges those parameters with the
 * subclass's names into one ListLayoutData and wraps it in a ListingFragment.
 */
package com.allevan.interfacekit.list.initializer

import com.allevan.interfacekit.empty.EmptyPage
import com.allevan.interfacekit.favorites.FavoriteConfig
import com.allevan.interfacekit.favorites.FavoritesEditing
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionData
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionLayouts
import di.appContainer
import di.get
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import listing.ListingFragment

/**
 * A list feature: the content names the list's title, layout and item route; the provider names
 * the data source, the list the user saves to, the items' id argument and the analytics.
 */
abstract class ListProvider : feature.Feature() {
    abstract override fun getFeatureKey(): FeatureKey

    abstract fun getProviderName(): String

    abstract fun getListName(): String

    abstract fun getItemIdKey(): String

    /**
     * Receives the chosen mode and screen name, so the analytics names can differ per layout and
     * screen.
     */
    abstract fun getAnalytics(listMode: ListMode, screenName: String): ListLayoutData.Analytics

    /** The list's parameters, as the content sets them. */
    @Serializable
    data class ListData(
        val title: String? = null,
        val screenName: String,
        val itemRoute: String,
        val mode: ListMode = ListMode.Grid(),
        val emptyPage: EmptyPage,
        val favoriteConfig: FavoriteConfig? = null,
        val favoritesEditing: FavoritesEditing? = null,
        val widgets: List<WidgetCollectionData>? = null,
        val filteringInfo: FilteringInfo = FilteringInfo(),
    )

    override fun decodeParams(params: JsonElement): Any = appContainer().get<Json>().decodeFromJsonElement(ListData.serializer(), params)

    override fun createLayout(params: Any): Any {
        val data = params as ListData
        return ListingFragment(
            ListLayoutData(
                data.title, ListLayoutData.Screen(data.screenName), data.itemRoute, getItemIdKey(), data.mode, data.emptyPage, data.favoriteConfig,
                data.favoritesEditing, data.widgets?.map(WidgetCollectionLayouts::toLayoutData), data.filteringInfo, getProviderName(), getListName(),
                getAnalytics(data.mode, data.screenName), createRedirectionHash(data),
            ),
        )
    }

    /**
     * The id is the screenName alone, so two list screens of one feature with the same screenName
     * share a hash.
     */
    override fun createRedirectionHash(params: Any) = RedirectionHash(getFeatureKey(), (params as ListData).screenName)

    companion object
}
