/*
 * The map screen's state, kept while its view comes and goes: the filters chosen, the features to
 * show (with filters chosen, those of the content's places that have one of them) and their
 * prepared markers, the registry of markers on the map, the selected pin, the camera (zoom, limits,
 * projection, the last position), the route of the tapped place, and what the screen asks for the
 * device's location with.
 */
package viewmodel

import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.T_2
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.maps.geomap.GeoMapLayoutData
import com.allevan.maps.geomap.data.MapData
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import continuation.SuspendContinuation
import com.allevan.interfacekit.filtering.FilteringPredicate
import filtering.FilterProvider
import filtering.FilterSelection
import geomap.FeatureFragmentFactory
import geomap.FeatureMarkerRegistry
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import localization.Localizer
import locationsource.GeofenceSource
import permissions.LocationPermission
import repository.LocationRepository

open class GeoMapViewModel(
    val data: GeoMapLayoutData,
    val locationSource: GeofenceSource,
    val locationPermission: LocationPermission,
    val translations: Localizer,
    @JvmField val filterProvider: FilterProvider,
    val featureFragmentFactory: FeatureFragmentFactory,
    private val context: Context,
    private val locations: LocationRepository,
) : T_2() {
    @JvmField
    val markerRegistry = FeatureMarkerRegistry()

    /** The filters chosen in the filter bar, kept under the map's screen name. */
    val filters = MutableStateFlow(filterProvider.saved(data.analytics.screenName))

    /** The ids of the features the map shows. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val mapFeatures: Flow<Set<String>> = filters.flatMapLatest { selection ->
        val ids = data.mapData.features.map { it.properties.id }
        if (data.filtering == null || selection.items.isEmpty()) return@flatMapLatest flowOf(ids.toSet())
        locations.matching(FilteringPredicate(selection.items.toSet()).compute(emptyMap<String, Any>()))
            .map { places -> places.map { it.id }.filter(ids::contains).toSet() }
    }

    /** The markers made ready for features, by feature id. */
    val preparedMarkers = ConcurrentHashMap<String, t5.e_2>()

    @JvmField
    val selectedPin = MutableStateFlow<MapData.Feature?>(null)
    val selection = Selection(selectedPin)
    var pendingFeatureId: String? = null
    var initialFeatureHandled = false
    var restoredCamera: CameraPosition? = null
    val zoomLevel = MutableStateFlow(0f)
    var minZoom = 0f
    var maxZoom = 0f
    val projection = MutableStateFlow<Projection?>(null)
    val routeState = MutableStateFlow<Route?>(null)

    /** How often the map asks for the device's location; its listener is kept under this value. */
    val intervalFlow = MutableStateFlow(TimeUnit.MINUTES.toMillis(1))

    /** The user chose [selection] in the filter bar: it is kept, and the map shows its places. */
    fun chooseFilters(selection: FilterSelection) {
        filterProvider.save(data.analytics.screenName, selection)
        filters.value = selection
    }

    fun feature(id: String): MapData.Feature? = data.mapData.features.firstOrNull { it.properties.id == id }

    /** The content's overlays, each a drawable of the app over its bounds, under the markers. */
    fun loadOverlays(): List<t5.b_2> = data.overlays.mapNotNull { overlay ->
        val id = context.resources.getIdentifier(overlay.image, "drawable", context.packageName).takeIf { it != 0 } ?: return@mapNotNull null
        val drawable = ContextCompat.getDrawable(context, id) ?: return@mapNotNull null
        t5.b_2().apply {
            x = D3.S_2.i(drawable.toBitmap(OVERLAY_SIZE, OVERLAY_SIZE))
            B = overlay.bounds.map { LatLng(it[1], it[0]) }.let { LatLngBounds(it[0], it[1]) }
            D = 0f
        }
    }

    /** The device's last known location, or null. */
    suspend fun lastLocation(): Location? = suspendCoroutineUninterceptedOrReturn { cont ->
        locationSource.getLastLocation2(object : SuspendContinuation {
            override val context: CoroutineContext
                get() = cont.context

            override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result.map { it as Location? })
        })
    }

    /** The feature whose pin is selected. */
    class Selection(val selectedFeature: StateFlow<MapData.Feature?>)

    private companion object {
        const val OVERLAY_SIZE = 256
    }
}
