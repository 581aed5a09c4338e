package factories

import datasource.DataSourceFactory
import di.DIContainer
import di.get
import repository.LocationRepository

/**
 * A binding lambda under a readable name (com.allevan.maps.locationlist.LocationListModule); kind 6,
 * its one body here, is the locations list's source: the content's places, by name and description.
 */
class ListProviderFactory(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any {
        val locations = (container as DIContainer).get<LocationRepository>()
        return DataSourceFactory { locations.all().map { DataSourceFactory.Item(it.id, it.name, it.description, null, null, it.tags) } }
    }
}
