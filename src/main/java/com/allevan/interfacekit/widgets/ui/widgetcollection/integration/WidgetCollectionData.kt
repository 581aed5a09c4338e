package com.allevan.interfacekit.widgets.ui.widgetcollection.integration

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.Serializable

/** A widget collection as the content places it: at which row ([a]) of a list, and the collection ([b]). */
@Serializable
data class WidgetCollectionData(@JvmField val a: Int, @JvmField val b: WidgetCollectionConfiguration.Instance)
