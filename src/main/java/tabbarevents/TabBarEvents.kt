package tabbarevents

import events.EventParameter

/** The name of the selected tab. */
val EventParameter.Companion.tabName: EventParameter
    get() = EventParameter("tab_name")
