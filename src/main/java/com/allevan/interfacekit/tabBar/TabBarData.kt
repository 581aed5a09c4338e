package com.allevan.interfacekit.tabBar

import com.allevan.core.conditions.ConditionInfo
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.route.Route
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tab bar feature's parameters, as the content gives them. */
@Serializable
data class TabBarData(
    val items: List<Item>,
    val defaultIndex: Int = 0,
    val trackTabName: Boolean? = null,
) {
    /**
     * One tab: an embedded tab shows its feature's screen below the bar, a routing tab opens its
     * route; an item with a condition is shown only while the condition holds.
     */
    @Serializable
    data class Item(
        val title: String,
        val icon: String,
        val mode: NavigationMode,
        val featureInfo: FeatureInfo? = null,
        val route: Route? = null,
        val tracking: Tracking,
        val condition: ConditionInfo? = null,
    ) {
        val display: Display
            get() = when (mode) {
                NavigationMode.EMBEDDED -> Display.Embedded(featureInfo!!)
                NavigationMode.ROUTING -> Display.Routing(route!!)
            }
    }

    @Serializable
    enum class NavigationMode {
        @SerialName("embedded")
        EMBEDDED,

        @SerialName("routing")
        ROUTING,
    }

    sealed class Display {
        data class Embedded(val featureInfo: FeatureInfo) : Display()

        data class Routing(val route: Route) : Display()
    }

    @Serializable
    data class Tracking(val name: String)
}
