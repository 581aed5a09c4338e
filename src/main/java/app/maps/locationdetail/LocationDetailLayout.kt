/*
 * Makes a place's detail screen a Layout whose fragment, built from the constructor's data, is the
 * whole screen; reading the binding always throws.
 */
package app.maps.locationdetail

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.allevan.maps.locationdetail.LocationDetailLayoutData
import kotlinx.serialization.json.Json
import layout.Layout
import layoutdata.LayoutData

/** A place's detail screen, as its feature's layout: the fragment it builds is a LocationDetailFragment. */
class LocationDetailLayout(private val data: LocationDetailLayoutData) : Layout(data) {
    /**
     * Decoding uses LocationDetailLayoutData's serializer, so input that does not match that shape
     * makes decodeFromString throw.
     */
    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(LocationDetailLayoutData.serializer(), encodedData)

    override val binding: ViewBinding
        get() = throw UnsupportedOperationException("A LocationDetailLayout is shown as the fragment it builds")

    override fun createFragment(): Fragment = LocationDetailFragment(data)
}
