package factories

import binding.BindingArgs
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.interests.IsAnInterestCondition
import com.allevan.maps.locationlist.LocationListViewModel
import di.DIContainer
import di.get

/**
 * A view-model binding lambda under a readable name (com.allevan.maps.locationlist.LocationListModule);
 * kind 6, its one body here, builds the locations list's view model, its filtering from the lookup's
 * arguments (a mode and the filtering info), its selected tags the interests the user follows (the
 * "Interests" store, whose ids are the content's tags).
 */
class ListViewModelFactory(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any {
        val c = container as DIContainer
        val filtering = c.get<FilteringHandler>(Unit, *(args as BindingArgs).values)
        return LocationListViewModel(c.get(), c.get(), filtering, c.get(), c.get(IsAnInterestCondition.INTERESTS), c.locale)
    }
}
