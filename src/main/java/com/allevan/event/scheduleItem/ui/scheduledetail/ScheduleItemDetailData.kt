/*
 * Route parameters for a schedule item's screen. Only the numeric id is required, and the
 * analytics screen name defaults to "schedule_item".
 */
package com.allevan.event.scheduleItem.ui.scheduledetail

import com.allevan.event.scheduleItem.data.MyScheduleEditingInfo
import com.allevan.interfacekit.tags.DisplayableTag
import kotlinx.serialization.Serializable

/** A schedule item's screen's parameters, as a route sets them. */
@Serializable
data class ScheduleItemDetailData(
    @JvmField val id: Long,
    @JvmField val title: String? = null,
    @JvmField val readOnly: Boolean? = null,
    @JvmField val myScheduleEditingInfo: MyScheduleEditingInfo? = null,
    @JvmField val tags: List<DisplayableTag> = emptyList(),
    @JvmField val analytics: Analytics = Analytics("schedule_item"),
) {
    /**
     * Its screenName becomes the screen_name parameter of the screen_view event.
     */
    @Serializable
    data class Analytics(@JvmField val screenName: String)
}
