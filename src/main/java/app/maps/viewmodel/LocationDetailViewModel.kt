package app.maps.viewmodel

import favorites.FavoritesStore
import locations.LocationItem

/** locationdata.LocationDetailViewModel under the name its binding is tagged with. */
class LocationDetailViewModel(location: LocationItem?, favorites: FavoritesStore) : locationdata.LocationDetailViewModel(location, favorites)
