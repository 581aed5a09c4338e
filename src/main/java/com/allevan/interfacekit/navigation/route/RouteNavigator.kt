package com.allevan.interfacekit.navigation.route

import androidx.fragment.app.Fragment

/** Opens routes from a screen, and shows errors in an alert. */
@JvmDefaultWithoutCompatibility
interface RouteNavigator {
    /** [origin] is the screen the route starts from; [isTab] and [animate] tell how it is shown. */
    fun route(route: Route, origin: Fragment, isTab: Boolean, animate: Boolean)

    fun showError(errorTitle: String, errorMessage: String)

    /** route() as a screen opens a route it holds: not as a tab, animated. */
    fun navigate(route: Route, origin: Fragment) = route(route, origin, false, true)

    fun navigate(route: Route, origin: Fragment, isTab: Boolean, animate: Boolean) = route(route, origin, isTab, animate)

    /** Opens a link from the content: one with a scheme opens outside the app. */
    fun navigate(origin: Fragment, link: String)

    /** Asks to confirm: [onConfirm] runs when the confirm button is tapped; cancel only closes it. */
    fun showAlert(title: String, message: String, confirm: String, cancel: String, onConfirm: () -> Unit)

    class DefaultImpls {
        companion object {
            /** showAlert; the mask marks the trailing arguments the caller left out. */
            @JvmStatic
            fun showAlert(navigator: RouteNavigator, title: String, message: String, confirm: String, cancel: String, onConfirm: () -> Unit, mask: Int) =
                navigator.showAlert(title, message, confirm, cancel, onConfirm)

            /** navigate(route, origin) */
            @JvmStatic
            fun navigate(navigator: RouteNavigator, route: Route, origin: Fragment) = navigator.navigate(route, origin)
        }
    }
}
