/*
 * Counts followed performers among those that pass a tag filter. The filter is the caller's
 * predicate when one is given, else the predicate from this counter's resolved params. The
 * matching performers come from the program store's first emission, and each one counts when its
 * id is in the followed-performers store.
 */
package com.allevan.event.performers

import builder.MapValuesBuilder
import com.allevan.interfacekit.counter.Counter
import com.allevan.interfacekit.filtering.FilteringPredicate
import content.ContentRepository
import di.appContainer
import di.get
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import program.ProgramStore
import recipe.Recipe
import store.KeyedStore

/** How many performers the user follows, of those its params' predicate (or the given one) lets through. */
open class PerformersCounter(
    override val params: JsonElement,
    private val myPerformers: KeyedStore<String>,
    private val logger: ContentRepository,
) : Counter {
    @Serializable
    data class Params(val predicate: FilteringPredicate? = null) : Recipe<Params> {
        override fun dataSerializer() = serializer()
    }

    override suspend fun count(extraPredicate: FilteringPredicate?): Int {
        // A caller's predicate replaces the params' predicate rather than narrowing it; with
        // neither, the tag ids passed on are null.
        val predicate = extraPredicate ?: (MapValuesBuilder.resolveParams(this, logger) as Params?)?.predicate
        val performers = appContainer().get<ProgramStore>().observeByTags(predicate?.compute(emptyMap<String, Any>())?.tagIds()).first()
        // Example: five performers match, and the user follows two of them plus one other, so the
        // count is 2.
        return performers.count { it.itemId in myPerformers.all() }
    }

    override fun decodeParams(counterParams: JsonElement): Recipe<*> = appContainer().get<Json>().decodeFromJsonElement(Params.serializer(), counterParams)
}
