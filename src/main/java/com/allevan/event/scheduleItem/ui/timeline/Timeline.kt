package com.allevan.event.scheduleItem.ui.timeline

import android.view.View

/** The schedule's timeline (only what the unnamed lambdas read): the view it is drawn in, and its items. */
abstract class Timeline(@JvmField val owner: View) {
    /** An event on the timeline. */
    abstract class Item
}
