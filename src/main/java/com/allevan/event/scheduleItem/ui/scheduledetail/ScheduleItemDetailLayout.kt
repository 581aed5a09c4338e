package com.allevan.event.scheduleItem.ui.scheduledetail

/** The schedule item's screen, as its feature builds it. */
class ScheduleItemDetailLayout(data: ScheduleItemDetailLayoutData? = null) : ScheduleItemDetailFragment(data) {
    constructor() : this(null)
}
