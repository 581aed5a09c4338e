package recipe

import com.allevan.event.recipe.EventConfiguration
import eventconfig.EventConfigurationProvider

/** Holds the event configuration that the event content last brought. */
class EventConfigurationHolder : EventConfigurationProvider() {
    fun update(configuration: EventConfiguration) {
        this.configuration.value = configuration
    }
}
