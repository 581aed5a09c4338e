package com.allevan.interfacekit.navigation.route

import androidx.fragment.app.Fragment

/** The route navigator as the widgets use it. */
interface Navigator {
    /** Opens [route] from the screen [origin]. */
    fun navigate(route: Route, origin: Fragment)

    /** Opens [link] from the screen [origin]. */
    fun openLink(origin: Fragment, link: String)
}
