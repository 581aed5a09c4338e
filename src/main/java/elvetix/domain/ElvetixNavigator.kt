package elvetix.domain

import com.allevan.interfacekit.navigation.route.RouteNavigator

/** How the check-in screen opens its success page's link: read ([routeParser]), then opened ([router]). */
class ElvetixNavigator(@JvmField val routeParser: RouteParser, @JvmField val router: RouteNavigator)
