package app.ticketing

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.route.RouteNavigator
import di.appContainer
import di.get
import di.inject
import favorites.FavoritesStore

/** The ticket scanner (only what app.supplier's lazy values read): its navigator and texts. */
abstract class TicketScanFragment : Fragment() {
    @JvmField
    val navigator: Lazy<RouteNavigator> = appContainer().inject()

    /** The screen's localization service. */
    fun J0(): FavoritesStore = appContainer().get()

    /** Signs the user out of the scanner. */
    abstract fun logout()
}
