package Ea

import android.content.Context
import binding.BindingArgs
import com.allevan.maps.geomap.GeoMapLayoutData
import di.DIContainer
import di.get
import filtering.FilterProvider
import geomap.FeatureFragmentFactory
import permissions.LocationPermission

/**
 * A binding factory under its obfuscated name; kind 2, its one body here, builds the map screen's
 * view model for the layout data that the lookup is given.
 */
class a_2(@Suppress("unused") private val kind: Int) : We.p_2<Any?, Any?, Any?> {
    override fun p(container: Any?, params: Any?): Any {
        val c = container as DIContainer
        val context = c.get<Context>()
        return dd.a_2(
            (params as BindingArgs).values[0] as GeoMapLayoutData,
            c.get(),
            LocationPermission(c.get<permissionmanager.PermissionManager>()),
            c.get(),
            FilterProvider(context),
            FeatureFragmentFactory(c),
            context,
            c.get(),
        )
    }
}
