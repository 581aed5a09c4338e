/*
 * Pairs an id with an action name, lowercasing the name with Locale.ROOT at construction.
 */
package com.evtetec.id.android.tracker

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class TrackerEventKey(val id: String, var actionName: String) {
    init {
        actionName = actionName.lowercase(Locale.ROOT)
    }
}
