package geomap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Takes the items' markers off the map (removePointsFromMap: RemoveFeaturesContinuation). */
@Suppress("UNCHECKED_CAST")
suspend fun removeFeatures(items: List<MapItem>, fragment: GeoMapFragment): List<Unit> = coroutineScope {
    (RemoveFeaturesContinuation(items, fragment, null) as suspend CoroutineScope.() -> List<Unit>).invoke(this)
}
