package com.allevan.interfacekit.navigation.route

import com.allevan.interfacekit.commands.CommandInfo
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a tap leads, as the content writes it ({"type": "present", ...}): a feature's screen shown
 * over the current one or pushed onto it, a command to execute, or an external link.
 */
@Serializable
sealed class Route {
    @Serializable
    @SerialName("present")
    data class Present(val featureInfo: FeatureInfo) : Route()

    @Serializable
    @SerialName("push")
    data class Push(val featureInfo: FeatureInfo) : Route()

    @Serializable
    @SerialName("execute")
    data class Execute(val command: CommandInfo) : Route()

    @Serializable
    @SerialName("external")
    data class External(val url: String) : Route()
}
