package geomap

import com.allevan.maps.geomap.data.MapData

/**
 * What a marker on the map stands for: a Point feature (FeatureItem), or the middle of a Polygon
 * feature (PointItem); either way, tapping it taps the feature.
 */
sealed class MapItem {
    abstract fun getFeature(): MapData.Feature

    fun featureId(): String = getFeature().properties.id

    data class FeatureItem(private val feature: MapData.Feature) : MapItem() {
        val featureId: String
            get() = feature.properties.id

        override fun getFeature() = feature
    }

    data class PointItem(private val feature: MapData.Feature) : MapItem() {
        override fun getFeature() = feature
    }
}
