package app.maps.locationdetail

import com.allevan.maps.locationdetail.LocationDetailLayoutData
import layout.Layout

/** A place's detail screen. */
class LocationDetailLayout(private val data: LocationDetailLayoutData) : Layout {
    override fun createFragment() = LocationDetailFragment(data)
}
