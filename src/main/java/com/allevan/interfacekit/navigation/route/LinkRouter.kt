package com.allevan.interfacekit.navigation.route

import androidx.fragment.app.Fragment
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.Logger
import logging.error

/** The Router: fills a route link's placeholders, reads it as a Route and opens it with [navigator]. */
class LinkRouter(private val json: Json, private val navigator: RouteNavigator, private val logger: Logger) : Router {
    override fun navigate(route: String, origin: Fragment, arguments: Map<String, String>) {
        val link = arguments.entries.fold(route) { text, (name, value) -> text.replace("{{$name}}", value) }
        val parsed = try {
            json.decodeFromString(Route.serializer(), link)
        } catch (e: SerializationException) {
            return logger.error("Not a route: $link", e)
        }
        navigator.route(parsed, origin, false, true)
    }
}
