/*
 * The app's services and when each starts, from the app's content (content/services.json):
 * {"services": {"<service>": {"start": "AT_LAUNCH" | "BY_USER"}}}, or, in older content,
 * {"startAtLaunch": true | false} in place of "start".
 */
package com.allevan.core.services.manager

import android.content.res.AssetManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServicesConfiguration(val services: Map<String, Settings> = emptyMap()) {
    @Serializable(with = SettingsSerializer::class)
    data class Settings(@JvmField val start: Start)

    /** AT_LAUNCH: the service runs from the app's start; BY_USER: only once the user allows it. */
    @Serializable
    enum class Start { AT_LAUNCH, BY_USER }

    companion object {
        const val PATH = "content/services.json"

        fun read(assets: AssetManager, json: Json): ServicesConfiguration =
            json.decodeFromString(serializer(), assets.open(PATH).bufferedReader().use { it.readText() })
    }
}

/** ServicesSettingsSerializer with its type, which the plugin can't read from the Java class. */
@Suppress("UNCHECKED_CAST")
internal object SettingsSerializer : KSerializer<ServicesConfiguration.Settings> by (ServicesSettingsSerializer() as KSerializer<ServicesConfiguration.Settings>)
