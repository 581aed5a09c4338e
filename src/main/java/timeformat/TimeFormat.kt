package timeformat

import datetime.DateTimeUtils
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.FormatStyle

/** [date] in [zone], as its date ([dateStyle]), its time ([timeStyle]) or both. */
fun formatDateTime(date: ZonedDateTime, dateStyle: FormatStyle?, timeStyle: FormatStyle?, zone: ZoneId): String =
    DateTimeUtils.format(date, dateStyle, timeStyle, zone)
