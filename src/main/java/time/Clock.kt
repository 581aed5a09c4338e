package time

import java.time.ZonedDateTime

/** The current time, for code that must be able to tell it. */
fun interface Clock {
    fun now(): ZonedDateTime
}
