package com.allevan.interfacekit.widgets.ui.widgetcollection

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.myactivities.ToggleableLinearLayoutManager
import di.appContainer
import kotlinx.serialization.json.JsonElement
import logging.error
import widgets.Widget

/**
 * The widgets that a screen places among its items, shown one under the other in a list that
 * does not scroll by itself (it moves with the screen's). A widget whose parameters its type
 * can't read is logged and left out.
 */
class WidgetRow(context: Context) : RecyclerView(context) {
    init {
        layoutManager = ToggleableLinearLayoutManager(context, VERTICAL)
    }

    fun show(widgets: List<Pair<Widget, JsonElement>>, screenName: String, fragment: U1.k_2) {
        val contents = widgets.mapNotNull { (widget, params) ->
            try {
                widget.content(params, screenName, fragment)
            } catch (exception: RuntimeException) {
                appContainer().logger.error("Problem parsing widget $params", exception)
                null
            }
        }
        adapter = WidgetCollectionAdapter(contents, screenName, fragment)
    }
}
