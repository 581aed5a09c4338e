package app.onboarding

import app.maps.viewmodel.LocationDetailViewModel
import binding.BindingArgs
import com.allevan.maps.locationdetail.LocationDetailLayoutData
import di.DIContainer
import di.get
import repository.LocationRepository

/**
 * A view-model binding lambda under a readable name; kind 1, its one body here, builds a place's
 * detail for the layout data the lookup is given.
 */
class DetailViewModelFactory(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any {
        val c = container as DIContainer
        val data = (args as BindingArgs).values[0] as LocationDetailLayoutData
        return LocationDetailViewModel(c.get<LocationRepository>().location(data.id), c.get(MY_LOCATIONS))
    }

    companion object {
        const val MY_LOCATIONS = "MyLocations"
    }
}
