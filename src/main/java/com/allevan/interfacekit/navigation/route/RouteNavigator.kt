package com.allevan.interfacekit.navigation.route

import androidx.fragment.app.Fragment

/** Opens routes from a screen, and shows errors in an alert. */
interface RouteNavigator {
    /** [origin] is the screen the route starts from; [isTab] and [animate] tell how it is shown. */
    fun route(route: Route, origin: Fragment, isTab: Boolean, animate: Boolean)

    fun showError(errorTitle: String, errorMessage: String)

    /** route() as a screen opens a route it holds: not as a tab, animated. */
    fun navigate(route: Route, origin: Fragment) = route(route, origin, false, true)

    fun navigate(route: Route, origin: Fragment, isTab: Boolean, animate: Boolean) = route(route, origin, isTab, animate)
}
