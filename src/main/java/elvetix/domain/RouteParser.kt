package elvetix.domain

import app.routing.RouteFactory
import com.allevan.interfacekit.navigation.route.Route

/** Reads a route link (a Route in JSON, or an outside link) as a route. */
class RouteParser(private val factory: RouteFactory) {
    fun parse(link: String, arguments: Map<String, String>?): Route? = factory.create(link, arguments)
}
