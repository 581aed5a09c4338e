package app.routing

import com.allevan.interfacekit.navigation.route.Route
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import routing.RouteResolver

/** The route of a link: a Route in JSON, or a link that opens outside the app (else null). */
class RouteFactory(private val json: Json) {
    fun create(link: String, arguments: Map<String, String>?): Route? = try {
        json.decodeFromString(Route.serializer(), link)
    } catch (e: SerializationException) {
        RouteResolver().resolve(link, arguments)
    } catch (e: IllegalArgumentException) {
        RouteResolver().resolve(link, arguments)
    }
}
