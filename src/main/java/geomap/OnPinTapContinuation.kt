/*
 * Handles a tap on a map feature that carries a route: it resets pin state, loads the feature's
 * detail and publishes the route to the view model's routeState. A route whose feature info is the
 * location-detail feature gets its fragment built by the view model's factory and placed in the
 * bottom-sheet container. Any other route, or a factory failure, goes through the route handler
 * instead. Last, it posts a SheetStateSetter to the root view.
 */
package geomap

import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.maps.geomap.data.MapData
import com.allevan.maps.locationdetail.LocationDetailFeature
import environment.Environment
import fragments.replaceFragment
import app.maps.locationdetail.LocationDetailFragment
import presentation.configurePresentation

suspend fun GeoMapFragment.onPinTap(feature: MapData.Feature) {
    val route = feature.properties.route ?: return

    resetPinState()
    loadFeatureDetail(feature)
    mapViewModel().routeState.value = route

    // Only Present and Push routes yield feature info; any other kind gives null, which forces the
    // route-handler path.
    val featureInfo: FeatureInfo? = when (route) {
        is Route.Present -> route.featureInfo
        is Route.Push -> route.featureInfo
        else -> null
    }

    // True only when a fragment was created and installed; a thrown factory error is logged and
    // becomes null, so navigation still happens.
    val presented = featureInfo
        ?.takeIf { it.key == LocationDetailFeature.KEY }
        ?.let {
            val viewModel = mapViewModel()
            try {
                viewModel.featureFragmentFactory.create(it)
            } catch (e: Throwable) {
                Environment.current().logger().error("Couldn't resolve feature $it", e)
                null
            }
        }
        ?.also { fragment ->
            if (fragment is LocationDetailFragment) {
                fragment.parentFeatureInfo = layoutData().featureInfo
            }
            fragment.configurePresentation(false)
            childFragmentManager.replaceFragment(R.id.bottom_sheet_container, fragment, null)
        } != null

    if (!presented) {
        routeHandler.value.navigate(route, this, isTab = false, animate = false)
    }

    // The setter is posted, so it runs on a later pass of the view's message queue.
    binding.root?.post(SheetStateSetter(this@onPinTap, true))
}
