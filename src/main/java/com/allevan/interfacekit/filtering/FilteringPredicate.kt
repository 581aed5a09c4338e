package com.allevan.interfacekit.filtering

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.function.Predicate
import kotlinx.serialization.Serializable

/** Which items a filter lets through: those with any of [tagIds] (all, when there are none). */
@Serializable
data class FilteringPredicate(val tagIds: Set<String> = emptySet()) {
    /** The predicate for the given context (the values a content predicate may refer to). */
    fun compute(context: Map<*, *>): FilteringPredicateComputed = FilteringPredicateComputed(tagIds)

    @Serializable
    data class FilteringPredicateComputed(val tagIds: Set<String> = emptySet()) {
        fun tagIds(): Collection<String>? = tagIds.takeIf { it.isNotEmpty() }

        /** The test on an item's tags, or null when the filter lets every item through. */
        fun toPredicate(): Predicate<List<String>>? =
            tagIds()?.let { ids -> Predicate { tags -> tags.any(ids::contains) } }

        /** The event database's timed schedule items that pass, or null when all do. */
        fun query(): r3.a_2? = tagIds()?.toList()?.let { ids ->
            val where = ids.joinToString(" OR ") { "ScheduleItemEntity.tags LIKE ?" }
            object : r3.a_2, SupportSQLiteQuery by SimpleSQLiteQuery(
                "SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleItemId = ScheduleItemEntity.id WHERE $where",
                ids.map { "%\"$it\"%" }.toTypedArray(),
            ) {}
        }
    }
}
