package app.maps.viewmodel

import store.KeyedStore
import locations.LocationItem

/** locationdata.LocationDetailViewModel under the name its binding is tagged with. */
class LocationDetailViewModel(location: LocationItem?, favorites: KeyedStore<String>) : locationdata.LocationDetailViewModel(location, favorites)
