package ub

import events.EventName

/** The analytics event names of the image widgets. */
object ImageWidgetEvents {
    /** A tap on an image widget. */
    @JvmStatic
    fun imageTap(companion: EventName.Companion): EventName = EventName("image_widget/tap")
}
