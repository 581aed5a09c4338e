package reminders

import androidx.fragment.app.Fragment
import com.allevan.event.reminders.ReminderFeature
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.navigation.route.RouteNavigator

/** Opens the reminders screen over the screen it is asked from. */
class RemindersNavigator(private val navigator: RouteNavigator) {
    fun open(origin: Fragment) = navigator.route(Route.Present(FeatureInfo(ReminderFeature.featureKey)), origin, false, true)
}
