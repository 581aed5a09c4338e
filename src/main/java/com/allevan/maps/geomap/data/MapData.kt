/*
 * The places a map shows, as GeoJSON features: a Point ([longitude, latitude]) or a Polygon (rings
 * of such positions), each with its id, the route a tap opens and what analytics call it.
 */
package com.allevan.maps.geomap.data

import com.allevan.interfacekit.navigation.route.Route
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class MapData(val features: List<Feature> = emptyList()) {
    @Serializable
    data class Feature(@JvmField val properties: Properties, @JvmField val geometry: Geometry)

    @Serializable
    data class Properties(
        @JvmField val id: String,
        @JvmField val title: String? = null,
        @JvmField val route: Route? = null,
        @JvmField val analytics: Analytics? = null,
    ) {
        @Serializable
        data class Analytics(@JvmField val id: Long, @JvmField val locationName: String)
    }

    @Serializable
    data class Geometry(val type: GeometryType, val coordinates: JsonElement) {
        /** A point's position; a polygon's is the middle of its outer ring's corners. */
        fun latLng(): LatLng = when (type) {
            GeometryType.Point -> position(coordinates)
            GeometryType.Polygon -> ring().let { if (it.size > 1 && it.first() == it.last()) it.dropLast(1) else it }.let { ring -> LatLng(ring.map { it.latitude }.average(), ring.map { it.longitude }.average()) }
        }

        /** A polygon's outer ring. */
        fun ring(): List<LatLng> = coordinates.jsonArray[0].jsonArray.map { position(it) }

        private fun position(element: JsonElement) = (element as JsonArray).let { LatLng(it[1].jsonPrimitive.double, it[0].jsonPrimitive.double) }
    }

    @Serializable
    enum class GeometryType { Point, Polygon }
}
