/*
 * Formats dates in a chosen zone and compares or truncates ZonedDateTime values.
 */
package datetime

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

/** The schedule's date arithmetic and formatting. */
object DateTimeUtils {
    /** [date] in [zone], as its date ([dateStyle]), its time ([timeStyle]) or both. */
    @JvmStatic
    fun format(date: ZonedDateTime, dateStyle: FormatStyle?, timeStyle: FormatStyle?, zone: ZoneId): String {
        // Both styles give a date-time format and only dateStyle gives a date format. Otherwise
        // the result is a time format, falling back to SHORT when timeStyle is also null.
        val formatter = when {
            dateStyle != null && timeStyle != null -> DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle)
            dateStyle != null -> DateTimeFormatter.ofLocalizedDate(dateStyle)
            else -> DateTimeFormatter.ofLocalizedTime(timeStyle ?: FormatStyle.SHORT)
        }
        // Converts to zone first so that the fields printed are local to zone.
        return formatter.format(date.withZoneSameInstant(zone))
    }

    /**
     * Compares calendar days in a's zone. With a at UTC+2, b at 22:00 UTC on a's day becomes 00:00
     * of the next day and gives false.
     */
    @JvmStatic
    fun isSameDay(a: ZonedDateTime, b: ZonedDateTime): Boolean = a.toLocalDate() == b.withZoneSameInstant(a.zone).toLocalDate()

    /**
     * Truncates to midnight and then sets day 1, keeping the zone.
     */
    @JvmStatic
    fun startOfMonth(date: ZonedDateTime): ZonedDateTime = date.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)
}
