/*
 * Searches all performers from one snapshot of the store. It matches each localized name against
 * the trimmed query, ignoring case. Each match links to the performer detail feature with {"id":
 * itemId}.
 */
package com.allevan.event.searchProvider

import com.allevan.event.performers.PerformerDetailFeature
import com.allevan.interfacekit.search.logic.SearchProviderKey
import favorites.FavoritesStore
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import links.LinkResolver
import program.ProgramStore
import search.SearchProvider

/** Finds performers by their name, in the user's language; each opens the performer's screen. */
class PerformersSearchProvider(
    private val store: ProgramStore,
    private val texts: FavoritesStore,
    private val links: LinkResolver,
) : SearchProvider {
    /**
     * first() takes a single emission, so the search runs once and does not keep observing.
     */
    override suspend fun search(query: String): List<SearchProvider.Result> =
        store.observeByTags(null).first().mapNotNull { performer ->
            val name = texts.localize(performer.name)
            // A blank query trims to "", which every name contains, so every performer is
            // returned.
            if (!name.contains(query.trim(), ignoreCase = true)) null
            else SearchProvider.Result(name, links.push(PerformerDetailFeature.DEFAULT_FEATURE_KEY, buildJsonObject { put("id", JsonPrimitive(performer.itemId)) }))
        }

    companion object {
        @JvmField
        val KEY = SearchProviderKey("Event.Performers")
    }
}
