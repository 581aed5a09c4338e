package com.allevan.interfacekit.widgets.ui.widgetcollection

import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** The widget collection feature's parameters, as the content gives them: the screen's name in analytics and its widgets. */
@Serializable
data class WidgetCollectionScreenData(val screenName: String, val instance: WidgetCollectionConfiguration.Instance)

@Serializable
data class WidgetCollectionLayoutData(
    val screenName: String,
    val instance: WidgetCollectionConfiguration.Instance,
    val redirectionHash: RedirectionHash,
) : LayoutData
