package iplocation

import com.allevan.core.services.iplocation.IPLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import services.ServiceIdentifier
import services.ServiceManager

/**
 * Looks the device's IP location up once, as soon as it is made (the app container makes it at
 * start) and its "ipLocation" service runs; while that service is off it asks nothing.
 */
class IPLocationProvider(service: IPLocationService, services: ServiceManager, scope: CoroutineScope) {
    private val located = MutableStateFlow<IPLocation?>(null)
    private val done = MutableStateFlow(false)

    /** The location, null while it is unknown. */
    val location: StateFlow<IPLocation?> = located

    /** Whether the lookup has ended, found or not. */
    val lookedUp: StateFlow<Boolean> = done

    init {
        scope.launch {
            services.observeEnabled(SERVICE).first { it }
            located.value = service.locate()
            done.value = true
        }
    }

    companion object {
        @JvmField
        val SERVICE = ServiceIdentifier("ipLocation")
    }
}
