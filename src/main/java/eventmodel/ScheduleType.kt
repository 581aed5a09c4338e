package eventmodel

import kotlinx.serialization.Serializable

/** Which schedule the screen shows: the whole event's, or the items the user saved. */
@Serializable
enum class ScheduleType { FullSchedule, MySchedule }
