/*
 * The map screen (feature "Maps.GeoMap"): a map of the content's places inside the area it keeps
 * to, with overlays, a pin for each place, an optional search button and filter bar, and a
 * my-location button. Tapping a pin shows the place's detail in a bottom sheet (or opens its route);
 * a tap beside the pins or a back press hides the sheet again.
 */
package geomap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.BindingArgs
import binding.BindingResolver
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.maps.geomap.GeoMapLayoutData
import com.allevan.maps.geomap.data.MapData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.FragmentGeoMapBinding
import di.appContainer
import di.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import localization.Localizer
import playservices.MapSurface
import tracking.AnalyticsTracker
import viewmodel.GeoMapViewModel

class GeoMapFragment(data: GeoMapLayoutData?) : BottomSheetFragment<GeoMapLayoutData>(data) {
    constructor() : this(null)

    @JvmField
    val localizer: Lazy<Localizer> = lazy { appContainer().get<Localizer>() }

    @JvmField
    val analytics: Lazy<AnalyticsTracker> = lazy { appContainer().get<AnalyticsTracker>() }

    @JvmField
    val routeNavigator: Lazy<RouteNavigator> = lazy { appContainer().get<RouteNavigator>() }

    /** Where routes go that the sheet does not show. */
    val routeHandler: Lazy<RouteNavigator>
        get() = routeNavigator

    lateinit var googleMap: r5.a_2
    lateinit var mapView: MapSurface
    var mapWidthPx = 0f
    var mapHeightPx = 0f
    private var views: FragmentGeoMapBinding? = null

    val binding: FragmentGeoMapBinding
        get() = views!!

    val viewModel: GeoMapViewModel by viewModels { createLazyValue(this) }

    fun mapViewModel(): GeoMapViewModel = viewModel

    fun layoutData(): GeoMapLayoutData = layoutData

    override fun layoutDataSerializer() = GeoMapLayoutData.serializer()

    override fun V(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGeoMapBinding.inflate(inflater, container)
        views = binding
        mapView = binding.mapView
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetContainer).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(sheetCallback)
        }
        return binding.root
    }

    override fun g0(view: View, savedInstanceState: Bundle?) {
        super.g0(view, savedInstanceState)
        val scope = B0.o0_2.t(L())
        scope.launch { setupMap() }
        Ig.q_2.j(scope, null, null, SearchButtonContinuation(this, null), 3)
        Ig.q_2.j(scope, null, null, MyLocationButtonContinuation(this, null), 3)
        layoutData.filtering?.let { filtering -> binding.filteringBar.setChoices(filtering.tags) { viewModel.chooseFilters(it) } }
        Ig.q_2.j(scope, null, null, SetupFilteringContinuation(this, null), 3)
        if (viewModel.locationPermission.isGranted()) prepareLocationListener(scope)
    }

    override fun X() {
        viewModel.locationSource.removeLocationListener(viewModel.intervalFlow.value)
        views = null
        super.X()
    }

    /** The overlays, then the features' markers, kept in step with the features to show. */
    suspend fun loadMapFeatures(onFeaturesReady: () -> Unit) {
        addMapOverlays(this, onFeaturesReady)
        collectMapFeatures(this)
    }

    /** Makes the marker of a feature ready: a pin at its place, named by its title. */
    fun prepareFeature(featureId: String) {
        val feature = viewModel.feature(featureId) ?: return
        val options = MarkerOptions().position(feature.geometry.latLng()).title(feature.properties.title ?: featureId)
            .icon(D3.S_2.i(pin()))
        viewModel.preparedMarkers[featureId] = t5.e_2(options)
    }

    /**
     * Puts the feature's prepared marker on the map, in place of the one it had, on the main thread;
     * it is part of the caller's work, so a newer set of features to show cancels it.
     */
    suspend fun addFeature(featureId: String) = coroutineScope {
        val feature = viewModel.feature(featureId) ?: return@coroutineScope
        val options = viewModel.preparedMarkers[featureId] ?: return@coroutineScope
        if (feature.geometry.type == MapData.GeometryType.Point) {
            Ig.q_2.j(this, Dispatchers.Main, null, AddPointContinuation(this@GeoMapFragment, options, MapItem.FeatureItem(feature), null), 2)
        } else {
            launch(Dispatchers.Main) {
                val item = MapItem.PointItem(feature)
                val marker = googleMap.b(options) ?: return@launch
                viewModel.markerRegistry.removeItem(item)
                viewModel.markerRegistry.itemByMarker[marker] = item
            }
        }
    }

    /** Takes the place shown in the sheet away. */
    fun resetPinState() {
        childFragmentManager.findFragmentById(R.id.bottom_sheet_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    suspend fun loadFeatureDetail(feature: MapData.Feature) = selectPin(this, feature)

    /** The sheet is hidden: no place is tapped any more. */
    fun deselectPin() {
        viewModel.routeState.value = null
        viewModel.pendingFeatureId = null
    }

    /** The device's location is shown on the map from now on (while the view lives). */
    fun prepareLocationListener(scope: CoroutineScope) {
        scope.launch { listenToLocation(this@GeoMapFragment) }
    }

    /** Goes to the device's location. */
    fun resetLocationState() {
        viewLifecycleOwner.lifecycleScope.launch { adaptCameraToLocation(this@GeoMapFragment) }
    }

    private fun pin(): Bitmap {
        val size = (PIN_SIZE * resources.displayMetrics.density).toInt()
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = requireContext().getColor(R.color.map_pin) })
        }
    }

    companion object {
        private const val PIN_SIZE = 16

        @JvmField
        val delegatedProperties: Array<ef.k_2<Any?>> = emptyArray()

        /** The map's view model, from the app container for the fragment's layout data. */
        @JvmStatic
        fun createLazyValue(fragment: GeoMapFragment): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BindingResolver.resolve(appContainer().get(androidx.lifecycle.T_2::class, dd.a_2::class.java, BindingArgs(fragment.layoutData))) as T
        }

        /** Moves the camera to the device's location, when it lies in the area the map keeps to. */
        @JvmStatic
        suspend fun adaptCameraToLocation(fragment: GeoMapFragment) {
            val location = fragment.mapViewModel().lastLocation() ?: return
            val position = LatLng(location.latitude, location.longitude)
            if (fragment.layoutData.camera.restrictedArea.contains(position)) {
                fragment.googleMap.a.r0(E.a0_2.y.H0(position, LOCATION_ZOOM))
            }
        }

        /** The feature's pin is the selected one. */
        @JvmStatic
        suspend fun selectPin(fragment: GeoMapFragment, feature: MapData.Feature?) {
            fragment.mapViewModel().selectedPin.value = feature
            fragment.mapViewModel().pendingFeatureId = feature?.properties?.id
        }

        private const val LOCATION_ZOOM = 17f
    }
}
