package app.counters

import content.ContentRepository
import kotlinx.serialization.json.JsonElement
import store.KeyedStore

/**
 * The saved places' counter that CoreBindingFactory's counter case (kind 3) builds from its params
 * and the "MyLocations" store; no module binds that case, so it only holds what the case hands in.
 */
class LocationCounter(val params: JsonElement, val myLocations: KeyedStore<*>, val logger: ContentRepository)
