/*
 * Inflates fragment_geo_map and holds its map surface, filtering bar, search and current-location
 * buttons, and the bottom sheet container.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.filtering.filteringbar.ui.FilteringBar
import com.google.android.material.button.MaterialButton
import geomap.R
import playservices.MapSurface

/** The views of layout fragment_geo_map. */
class FragmentGeoMapBinding(
    private val rootView: View,
    @JvmField val mapView: MapSurface,
    @JvmField val filteringBar: FilteringBar,
    @JvmField val searchButton: MaterialButton,
    @JvmField val myCurrentLocationButton: MaterialButton,
    @JvmField val bottomSheetContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentGeoMapBinding {
            // Passing parent with attachToRoot false applies parent's layout params to root but
            // leaves it unattached, and parent may be null.
            val root = inflater.inflate(R.layout.fragment_geo_map, parent, false)
            // Each lookup searches below root, and any missing id throws a NullPointerException
            // here instead of later during use.
            return FragmentGeoMapBinding(
                root,
                root.findViewById<MapSurface>(R.id.map_view)!!,
                root.findViewById<FilteringBar>(R.id.filtering_bar)!!,
                root.findViewById<MaterialButton>(R.id.search_button)!!,
                root.findViewById<MaterialButton>(R.id.my_current_location_button)!!,
                root.findViewById<FrameLayout>(R.id.bottom_sheet_container)!!,
            )
        }
    }
}
