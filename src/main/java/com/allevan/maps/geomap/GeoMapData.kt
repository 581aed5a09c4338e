/*
 * The map feature's parameters, as the content gives them (fields under their obfuscated names,
 * JSON under readable ones). Positions are [longitude, latitude]; camera.bounds are the corners of
 * the area the map keeps to, camera.initial.span the radius in metres shown around its center.
 */
package com.allevan.maps.geomap

import com.allevan.interfacekit.navigation.route.Route
import com.allevan.maps.geomap.data.MapData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GeoMapData(
    @JvmField @SerialName("mapData") val x: MapData = MapData(),
    @JvmField @SerialName("backgroundColor") val y: String? = null,
    @JvmField @SerialName("initialFeatureId") val z: String? = null,
    @JvmField @SerialName("filtering") val A_3: GeoMapLayoutData.Filtering? = null,
    @JvmField @SerialName("showMyLocationButton") val B: Boolean = true,
    @JvmField @SerialName("search") val C_2: Search? = null,
    @JvmField @SerialName("analytics") val D: Analytics,
    @JvmField @SerialName("overlays") val E: List<GeoMapLayoutData.Overlay> = emptyList(),
    @JvmField @SerialName("camera") val F: Camera,
) : R8.a_2<GeoMapData> {
    override fun dataSerializer(): KSerializer<GeoMapData> = serializer()

    @Serializable
    class Search(@JvmField @SerialName("route") val a: Route)

    @Serializable
    class Analytics(@JvmField val screenName: String)

    @Serializable
    class Camera(
        @JvmField @SerialName("controlsEnabled") val a: Boolean = true,
        @JvmField @SerialName("initial") val b: Initial,
        @JvmField @SerialName("bounds") val c: List<List<Double>>,
    ) {
        @Serializable
        class Initial(
            @JvmField @SerialName("center") val a: List<Double>,
            @JvmField @SerialName("span") val b: Double,
            @JvmField @SerialName("bearing") val c: Float = 0f,
        )
    }
}
