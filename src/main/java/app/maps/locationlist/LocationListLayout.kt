package app.maps.locationlist

import androidx.lifecycle.ViewModelProvider
import app.ui.widgets.ArgsViewModelFactory
import com.allevan.interfacekit.empty.EmptyPage
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.list.initializer.ListLayoutData
import com.allevan.interfacekit.list.initializer.ListMode
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.tags.DisplayableTag
import com.allevan.maps.locationdetail.LocationDetailData
import com.allevan.maps.locationdetail.LocationDetailFeature
import com.allevan.maps.locationlist.LocationListLayoutData
import com.allevan.maps.locationlist.LocationListProvider
import com.allevan.maps.locationlist.LocationListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import listing.ListingFragment
import listitems.ListItem

/**
 * The content's places as a list screen (its items from the "ListProvider.Locations" source), whose
 * places the user saves to "My Locations"; a tap on a place opens its detail. It shows the places
 * that its view model (LocationListViewModel, as LocationListModule binds it) lets through: those
 * passing the filter bar's filtering, which is the view model's, and the selected tags.
 */
class LocationListLayout(layout: LocationListLayoutData? = null) : ListingFragment(layout?.let(::listData)) {
    constructor() : this(null)

    private val places by lazy { ViewModelProvider(this, ArgsViewModelFactory(*filteringArgs()))[LocationListViewModel::class.java] }

    override fun createFiltering() = places.filteringHandler

    override fun shownItems(items: List<ListItem>): Flow<List<ListItem>> {
        val locations = items.mapNotNull { (it as? ListItem.Entry)?.let { entry -> places.locationRepository.location(entry.id.toString()) } }
        return places.itemsFlow(locations).map { shown ->
            val ids = shown.mapTo(HashSet()) { it.id }
            items.filter { it !is ListItem.Entry || it.id.toString() in ids }
        }
    }

    private companion object {
        val provider = LocationListProvider()
        const val ID = "locationId"

        fun listData(data: LocationListLayoutData) = ListLayoutData(
            data.title, ListLayoutData.Screen(data.analytics.screenName), detailRoute(data), provider.getItemIdKey(), ListMode.Grid(),
            data.favoriteConfig?.emptyPage ?: EmptyPage("maps.locations.empty.title", "maps.locations.empty.message", "locations_empty"),
            data.favoriteConfig, data.favoritesEditing, data.widgetCollections, data.filteringInfo ?: FilteringInfo(),
            provider.providerName, provider.getListName(), provider.getAnalytics(ListMode.Grid(), data.analytics.screenName), data.redirectionHash, data.search,
        )

        /** The route of a place's detail, its id left as the list's item argument ({{locationId}}). */
        fun detailRoute(data: LocationListLayoutData): String {
            val tags = data.filteringInfo?.tabs.orEmpty().map { DisplayableTag(it.linkId, it.text) }
            val detail = LocationDetailData(ID, LocationDetailData.Analytics(data.analytics.screenName), data.favoritesEditing, tags)
            val route = Route.Push(FeatureInfo(LocationDetailFeature.KEY, Json.encodeToJsonElement(LocationDetailData.serializer(), detail)))
            return Json.encodeToString(Route.serializer(), route).replace("\"$ID\":\"$ID\"", "\"$ID\":{{$ID}}")
        }
    }
}
