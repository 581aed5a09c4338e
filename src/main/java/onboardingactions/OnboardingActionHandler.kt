package onboardingactions

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.interfacekit.onboarding.pages.OnboardingPageAction

/** Runs an onboarding page's action from the page; tells whether there was one to run (a route to open). */
class OnboardingActionHandler(private val navigator: RouteNavigator) {
    suspend fun handle(action: OnboardingPageAction, page: Fragment): Boolean = when (action) {
        is OnboardingPageAction.Complete -> action.route?.let { navigator.route(it, page, false, action.animate) } != null
    }
}
