package actions

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.navigation.route.Route

/** Performs a widget's action from the screen [origin]: its route opens through the navigator. */
class ActionHandler(private val navigator: Navigator, private val origin: Fragment) {
    fun perform(action: Route) = navigator.navigate(action, origin)
}
