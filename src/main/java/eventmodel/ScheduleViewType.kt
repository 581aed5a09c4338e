package eventmodel

import kotlinx.serialization.Serializable

/** How the schedule screen shows its items: as a list, or on a timeline of stages and hours. */
@Serializable
enum class ScheduleViewType { List, Timeline }
