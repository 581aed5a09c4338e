/*
 * Opens the schedule list screen. The params decode straight to ScheduleLayoutData with the app's
 * Json, and the fragment receives a copy that carries this feature's redirection hash.
 */
package com.allevan.event.scheduleItem

import app.schedule.ScheduleListFragment
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import di.appContainer
import di.get
import feature.FeatureInitializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The schedule screen, from its ScheduleLayoutData. */
class ScheduleFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement): ScheduleLayoutData = appContainer().get<Json>().decodeFromJsonElement(ScheduleLayoutData.serializer(), params)

    override fun createFragment(params: Any?) = ScheduleListFragment((params as ScheduleLayoutData).copy(redirectionHash = redirectionHash(params)))

    /**
     * The hash pairs the key with the title, so a schedule without a title passes null.
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY, (params as ScheduleLayoutData).title)

    companion object {
        // Unlike the other keys this one is not a JvmField, so Java reads it through the
        // companion's getter.
        val KEY = FeatureKey("Event.Schedule", 1)
    }
}
