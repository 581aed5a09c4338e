package state

import com.allevan.interfacekit.tags.DisplayableTag
import mapping.ScheduleRow

/** What a detail screen shows: the item's texts and photo, its schedule, its tags, and the id of its main view. */
data class DetailState<T>(
    val itemId: T,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val photo: String?,
    val schedule: List<ScheduleRow>,
    val tags: List<DisplayableTag>,
    val primaryViewId: String,
)
