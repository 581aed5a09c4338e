/*
 * Keeps the map's markers in step with the view model's feature set. Each emission removes
 * registered markers whose feature is gone and prepares, in parallel, only features that have no
 * registered marker. It then adds every feature in the set. collectLatest cancels an unfinished
 * pass when a newer set arrives.
 */
package geomap

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

suspend fun collectMapFeatures(fragment: GeoMapFragment) = fragment.viewModel.mapFeatures.collectLatest { featuresToAdd ->
    // Objects to remove
    val toRemove =
        // Get all markers
        (
            fragment.viewModel.markerRegistry.itemByMarker.values +
                fragment.viewModel.markerRegistry.featureByMarker.values
            ).filterNot {
                // Keep markers in the new state
                featuresToAdd.contains(it.featureId())
            }

    // Removal works on map objects, so it runs on the main thread.
    withContext(Dispatchers.Main) {
        removeFeatures(toRemove, fragment)
    }

    // Objects to add
    val modelsToAdd = featuresToAdd.toMutableSet()
    // Get all registered markers
    fragment.viewModel.markerRegistry.featureByMarker.values
        // Extract ids
        .map { it.featureId }
        // Check if needs to be added
        .run { modelsToAdd.removeAll(toSet()) }

    // Prepare the new features in parallel on a pool of four threads
    Executors.newFixedThreadPool(4).also { threadpool ->
        val dispatcher = threadpool.asCoroutineDispatcher()
        try {
            // Each preparation is launched in the view lifecycle scope but runs on the pool's
            // dispatcher, and joinAll waits for all of them before any feature is added.
            modelsToAdd.map { feature ->
                fragment.viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
                    fragment.prepareFeature(feature)
                }
            }.joinAll()
        } finally {
            dispatcher.close()
        }
    }

    // Add all markers in isolation
    featuresToAdd.forEach {
        // Every feature in the set is passed here, including ones that already had a marker and
        // were not prepared in this pass.
        fragment.addFeature(it)
    }
}
