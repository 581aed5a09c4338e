package com.allevan.interfacekit.widgets.ui.widgetcollection.integration

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.Serializable

/** A widget collection in a screen's layout: the row it goes after ([a], id) and the collection ([b], instance). */
@Serializable
data class WidgetCollectionCellLayoutData(@JvmField val a: Int, @JvmField val b: WidgetCollectionConfiguration.Instance) {
    @JvmField
    val id: Int = a

    @JvmField
    val instance: WidgetCollectionConfiguration.Instance = b
}
