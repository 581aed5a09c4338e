package com.allevan.event.scheduleItem.ui.scheduledetail

import com.allevan.event.scheduleItem.data.MyScheduleEditingInfo
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.tags.DisplayableTag
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** A schedule item's screen's data; a read-only screen has no button to save the item. */
@Serializable
data class ScheduleItemDetailLayoutData(
    val id: Long,
    val myScheduleEditingInfo: MyScheduleEditingInfo?,
    val tags: List<DisplayableTag>,
    val title: String?,
    val readOnly: Boolean,
    val analytics: ScheduleItemDetailData.Analytics,
    val redirectionHash: RedirectionHash,
) : LayoutData
