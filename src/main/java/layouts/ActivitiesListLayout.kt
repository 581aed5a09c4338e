/*
 * Shows the event's activities as a grid list. listData maps ActivitiesListLayoutData onto the
 * ListLayoutData that MyActivitiesFragment takes, and one shared MyActivitiesListProvider supplies
 * the item key, provider and list names and the analytics. Without data, the parent gets null.
 */
package layouts

import app.myactivities.MyActivitiesFragment
import com.allevan.event.activity.ActivitiesListLayoutData
import com.allevan.event.activity.MyActivitiesListProvider
import com.allevan.interfacekit.empty.EmptyPage
import com.allevan.interfacekit.list.initializer.ListLayoutData
import com.allevan.interfacekit.list.initializer.ListMode

/** The event's activities list, whose activities the user saves to "My Activities". */
class ActivitiesListLayout(layout: ActivitiesListLayoutData? = null) : MyActivitiesFragment(layout?.let(::listData)) {
    /**
     * Fragments are recreated through a no-argument constructor, which passes null data.
     */
    constructor() : this(null)

    private companion object {
        val provider = MyActivitiesListProvider()

        // A missing empty page falls back to the activities' empty title, message and image keys,
        // and missing filtering info falls back to an empty FilteringInfo.
        fun listData(data: ActivitiesListLayoutData) = ListLayoutData(
            data.title, ListLayoutData.Screen(data.analytics.screenName), "", provider.itemIdKey, ListMode.Grid(),
            data.favoriteConfig?.emptyPage ?: EmptyPage("event.activities.empty.title", "event.activities.empty.message", "activities_empty"),
            data.favoriteConfig, data.favoritesEditing, data.widgets, data.filteringInfo ?: com.allevan.interfacekit.filtering.FilteringInfo(),
            provider.providerName, provider.listName, provider.getAnalytics(ListMode.Grid(), data.analytics.screenName), data.redirectionHash, data.search,
        )
    }
}
