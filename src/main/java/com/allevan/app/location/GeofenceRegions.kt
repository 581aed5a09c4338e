package com.allevan.app.location

import android.location.Location
import com.allevan.core.location.recipe.Region
import com.allevan.interfacekit.navigation.route.Route
import kotlinx.serialization.Serializable

/**
 * The geofences of the app's content (content/geofences.json): each region's circle, and what the
 * device is told when it enters or leaves it (texts by translation key, and the route a tap opens).
 */
@Serializable
data class GeofenceRegions(val regions: List<Item> = emptyList()) {
    @Serializable
    data class Item(
        val id: Int,
        val latitude: Double,
        val longitude: Double,
        val radius: Float,
        val enter: Message? = null,
        val exit: Message? = null,
    ) {
        fun region() = Region(id, Location("content").also { it.latitude = latitude; it.longitude = longitude }, radius)
    }

    @Serializable
    data class Message(val title: String, val body: String, val onTap: Route? = null)
}
