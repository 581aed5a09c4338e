/*
 * Reads the places from a bundled JSON asset once, then serves them by id, as the whole list, or
 * filtered by their tags.
 */
package repository

import android.content.Context
import com.allevan.interfacekit.filtering.FilteringPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import locations.LocationItem

/** The content's places, from content/locations.json. */
class LocationRepository(private val context: Context, private val json: Json) {
    /**
     * The asset is opened and decoded on first use; if reading or decoding throws, nothing is
     * cached and the next access tries again.
     */
    private val locations: List<LocationItem> by lazy {
        val text = context.assets.open("content/locations.json").bufferedReader().use { it.readText() }
        json.decodeFromString(Locations.serializer(), text).locations
    }

    fun location(id: String): LocationItem? = locations.firstOrNull { it.id == id }

    fun all(): List<LocationItem> = locations

    /** The places whose tags pass [predicate], in the content's order. */
    fun matching(predicate: FilteringPredicate.FilteringPredicateComputed): Flow<List<LocationItem>> = flow {
        val test = predicate.toPredicate()
        // A null test from toPredicate lets every place through.
        emit(locations.filter { test == null || test.test(it.tags) })
    }

    /**
     * Matches a top-level object holding a "locations" array.
     */
    @Serializable
    private class Locations(val locations: List<LocationItem>)
}
