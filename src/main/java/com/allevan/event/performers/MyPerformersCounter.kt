/*
 * Counts followed performers exactly as PerformersCounter does; only the key it is bound under
 * differs.
 */
package com.allevan.event.performers

import com.allevan.interfacekit.counter.Counter
import content.ContentRepository
import kotlinx.serialization.json.JsonElement
import store.KeyedStore

/** The "My Performers" counter, bound under KEY. */
class MyPerformersCounter(params: JsonElement, myPerformers: KeyedStore<String>, logger: ContentRepository) :
    PerformersCounter(params, myPerformers, logger) {
    companion object {
        /**
         * Exposed as a static field so Java code can read it directly.
         */
        @JvmField
        val KEY = Counter.Key("Event.Counter.MyPerformers")
    }
}
