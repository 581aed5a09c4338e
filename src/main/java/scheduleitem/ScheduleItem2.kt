package scheduleitem

/** A row of the event database's ScheduleItemEntity table. */
data class ScheduleItem2(
    @JvmField val id: Long,
    @JvmField val activityId: Long,
    @JvmField val stageId: Long?,
    @JvmField val name: String,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val photos: List<String>,
    @JvmField val tags: List<String>,
    @JvmField val performerIds: List<String>,
)
