/*
 * Searches the schedule's items by localized name, as a case-insensitive substring of the trimmed
 * query. Each match links to the item detail feature with {"id": id}.
 */
package com.allevan.event.searchProvider

import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleItemDetailFeature
import com.allevan.interfacekit.search.logic.SearchProviderKey
import favorites.FavoritesStore
import kotlinx.coroutines.flow.toList
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import links.LinkResolver
import schedule.ScheduleRepository
import search.SearchProvider

/** Finds the schedule's items by their name, in the user's language; each opens the item's screen. */
class ScheduleSearchProvider(
    private val repository: ScheduleRepository,
    private val texts: FavoritesStore,
    private val links: LinkResolver,
) : SearchProvider {
    /**
     * toList() waits for the flow to complete. An item appears once for each of its timed slots,
     * so distinctBy keeps only the first of each id. An item with three slots yields one result.
     */
    override suspend fun search(query: String): List<SearchProvider.Result> =
        repository.getTimedScheduleItems(null).toList().map { it.scheduleItem }.distinctBy { it.id }.mapNotNull { item ->
            val name = texts.localize(item.name)
            // A blank query matches every item, since every name contains the empty string.
            if (!name.contains(query.trim(), ignoreCase = true)) null
            else SearchProvider.Result(name, links.push(ScheduleItemDetailFeature.FEATURE_KEY, buildJsonObject { put("id", JsonPrimitive(item.id)) }))
        }

    companion object {
        @JvmField
        val KEY = SearchProviderKey("Event.Schedule")
    }
}
