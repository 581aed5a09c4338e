package locationdata

import androidx.lifecycle.T_2
import store.KeyedStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import locations.LocationItem

/** A place's detail: the place (null when the content has none by that id) and whether it is a favourite. */
open class LocationDetailViewModel(val location: LocationItem?, @JvmField val favorites: KeyedStore<String>) : T_2() {
    val isFavorite: Flow<Boolean> = favorites.observeKeys().map { location != null && location.id in it }
}
