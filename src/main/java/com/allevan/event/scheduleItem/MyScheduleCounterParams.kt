package com.allevan.event.scheduleItem

import com.allevan.interfacekit.filtering.FilteringPredicate
import kotlinx.serialization.Serializable
import recipe.Recipe

/** The "My Schedule" counter's params: which saved items it counts (all, without a predicate). */
@Serializable
data class MyScheduleCounterParams(val predicate: FilteringPredicate? = null) : Recipe<MyScheduleCounterParams> {
    override fun dataSerializer() = serializer()
}
