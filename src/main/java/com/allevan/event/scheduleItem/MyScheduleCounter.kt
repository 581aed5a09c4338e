/*
 * Counts how many ids held in a keyed store match schedule items fetched from a repository,
 * optionally narrowed by a filtering predicate. Settings are resolved from the JSON params against
 * the content repository, and a caller-supplied predicate overrides the configured one.
 */
package com.allevan.event.scheduleItem

import Ce.d_2
import Dg.m_2
import Ig.b_2
import Je.E_2
import Ke.A_2
import binding.BindingArgs
import builder.MapValuesBuilder
import com.allevan.interfacekit.counter.Counter
import com.allevan.interfacekit.filtering.FilteringPredicate
import content.ContentRepository
import kotlinx.serialization.json.JsonElement
import locator.ServiceLocator
import logging.error
import recipe.Recipe
import repository.ScheduleItemRepository
import binding.BindingResolver
import store.KeyedStore

public class MyScheduleCounter(
    override val params: JsonElement,
    private val source: ScheduleItemRepository,
    private val idProvider: KeyedStore<Long>,
    private val settings: ContentRepository,
) : Counter {

    // Counts the stored my-schedule ids that belong to the (optionally filtered) schedule items.
    override suspend fun count(extraPredicate: FilteringPredicate?): Int {
        val params = MapValuesBuilder.resolveParams(this, settings) as MyScheduleCounterParams?
        val predicateToUse = extraPredicate ?: params?.predicate
        val predicateIds = predicateToUse?.compute(A_2.x)?.query()
        val itemIds = (d_2.m(source.getItems(predicateIds)) as Iterable<ScheduleItem>).map(ScheduleItem::id)
        // The set intersection counts each id once; for example, stored ids {1, 2, 5} and item ids
        // [2, 5, 7] give 2.
        return idProvider.all()
            .intersect(itemIds.toSet())
            .size
    }

    override fun decodeParams(counterParams: JsonElement): Recipe<*> {
        val json = BindingResolver.resolve(
            ServiceLocator.container().get(b_2::class, E_2.a, BindingArgs(*arrayOf<Any?>())),
        ) as b_2
        val decoded = try {
            json.d(MyScheduleCounterParams.serializer(), counterParams)
        } catch (e: m_2) {
            ServiceLocator.container().logger.error(
                "JsonElement decoding of ${Recipe.javaClass} went wrong: ${e.message}",
            )
            // The failure is logged and then rethrown, so callers still see the decoding error.
            throw e
        }
        return decoded as MyScheduleCounterParams
    }

    public companion object {
        /**
         * This exposes KEY as a static field to Java callers.
         */
        @JvmField
        public val KEY: Counter.Key = Counter.Key("Event.Counter.MySchedule")
    }
}
