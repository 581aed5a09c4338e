package repository

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import locations.LocationItem

/** The content's places, from content/locations.json. */
class LocationRepository(private val context: Context, private val json: Json) {
    private val locations: List<LocationItem> by lazy {
        val text = context.assets.open("content/locations.json").bufferedReader().use { it.readText() }
        json.decodeFromString(Locations.serializer(), text).locations
    }

    fun location(id: String): LocationItem? = locations.firstOrNull { it.id == id }

    @Serializable
    private class Locations(val locations: List<LocationItem>)
}
