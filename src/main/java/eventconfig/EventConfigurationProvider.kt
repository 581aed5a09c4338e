package eventconfig

import com.allevan.event.recipe.EventConfiguration
import kotlinx.coroutines.flow.MutableStateFlow

/** The event's configuration, null until the event content is read. */
open class EventConfigurationProvider {
    @JvmField
    val configuration = MutableStateFlow<EventConfiguration?>(null)
}
