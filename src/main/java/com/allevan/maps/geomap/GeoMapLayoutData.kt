/*
 * What the map screen is built from: its features and overlays, the camera (the initial view and
 * the area the map keeps to), the optional search route and filtering, and how it is tracked.
 * Overlays are drawables of the app laid over [[longitude, latitude] southwest, northeast].
 */
package com.allevan.maps.geomap

import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.tags.DisplayableTag
import com.allevan.maps.geomap.data.MapData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import maps.LatLngBoundsSerializer
import maps.LatLngSerializer

@Serializable
class GeoMapLayoutData(
    val mapData: MapData,
    @JvmField val search: Search?,
    val initialFeatureId: String?,
    @JvmField val filtering: Filtering?,
    @JvmField val showMyLocationButton: Boolean,
    val backgroundColor: String?,
    val featureInfo: FeatureInfo,
    @JvmField val analytics: GeoMapData.Analytics,
    val redirectionHash: RedirectionHash,
    val overlays: List<Overlay>,
    val camera: Camera,
) : layout.Recipe<GeoMapLayoutData> {
    override fun dataSerializer(): KSerializer<GeoMapLayoutData> = serializer()

    @Serializable
    class Search(@JvmField val route: Route)

    @Serializable
    class Filtering(val tags: List<DisplayableTag> = emptyList())

    @Serializable
    class Overlay(val image: String, val bounds: List<List<Double>>)

    @Serializable
    class Camera(
        val controlsEnabled: Boolean,
        val initial: Initial,
        @Serializable(LatLngBoundsSerializer::class) val restrictedArea: LatLngBounds,
    ) {
        @Serializable
        class Initial(@Serializable(LatLngSerializer::class) val center: LatLng, val span: Double, val bearing: Float)
    }
}
