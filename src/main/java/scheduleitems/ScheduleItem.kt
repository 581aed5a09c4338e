package scheduleitems

import kotlinx.serialization.Serializable

/**
 * A schedule item as the event content lists it: the item, the stage it takes place on and its
 * time slots (dates as ISO-8601 text, with their offset).
 */
@Serializable
data class ScheduleItem(
    val id: Long,
    val activityId: Long,
    val name: String,
    val subtitle: String? = null,
    val description: String? = null,
    val photos: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val performerIds: List<String> = emptyList(),
    val stage: Stage? = null,
    val timeSlots: List<TimeSlot> = emptyList(),
) {
    @Serializable
    data class Stage(
        val id: Long,
        val name: String,
        val subtitle: String? = null,
        val photos: List<String> = emptyList(),
        val tags: List<String> = emptyList(),
        val stageDetailLink: String? = null,
        val stageOrder: Int? = null,
    )

    @Serializable
    data class TimeSlot(val id: Long, val dayOfEvent: String, val startDate: String? = null, val endDate: String? = null)
}
