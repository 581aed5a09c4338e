package timezone

import eventconfig.EventConfigurationProvider
import java.time.ZoneId

/** The zone the event's times are shown in: the event's own, or the device's when it names none. */
class TimezoneProvider(private val configuration: EventConfigurationProvider) {
    fun getZoneId(): ZoneId = configuration.configuration.value?.timeZone?.let(ZoneId::of) ?: ZoneId.systemDefault()

    fun zoneId(): ZoneId = getZoneId()
}
