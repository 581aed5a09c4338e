/*
 * Inclusive comparisons by instant, so equal instants in different zones count as same.
 */
package dates

import java.time.ZonedDateTime

fun ZonedDateTime.isSameOrAfter(other: ZonedDateTime) = !isBefore(other)

fun ZonedDateTime.isSameOrBefore(other: ZonedDateTime) = !isAfter(other)
