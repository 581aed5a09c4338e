package routing

import com.allevan.interfacekit.navigation.route.Route

/** Turns a link into a route: a link with a scheme opens outside the app. */
class RouteResolver {
    fun resolve(link: String, arguments: Map<String, String>?): Route? =
        if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(link)) Route.External(link) else null
}
