package com.allevan.event.reminders

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import feature.FeatureInitializer
import kotlinx.serialization.json.JsonElement
import reminders.RemindersFragment

/** The reminders screen, where the user chooses how long before a saved item to be reminded. */
class ReminderFeature : FeatureInitializer() {
    override fun key() = featureKey

    override fun decodeParams(params: JsonElement): Any = Unit

    override fun createFragment(params: Any?) = RemindersFragment()

    override fun redirectionHash(params: Any) = RedirectionHash(featureKey)

    companion object {
        @JvmField
        val featureKey = FeatureKey("Event.Reminders", 1)
    }
}
