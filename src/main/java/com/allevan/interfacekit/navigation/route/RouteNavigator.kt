package com.allevan.interfacekit.navigation.route

import androidx.fragment.app.Fragment

/** Opens routes from a screen, and shows errors in an alert. */
interface RouteNavigator {
    /** [origin] is the screen the route starts from; [isTab] and [animate] tell how it is shown. */
    fun route(route: Route, origin: Fragment, isTab: Boolean, animate: Boolean)

    /** route, as the event feature's screens call it. */
    fun navigate(route: Route, origin: Fragment, isTab: Boolean, animate: Boolean) = route(route, origin, isTab, animate)

    fun showError(errorTitle: String, errorMessage: String)
}
