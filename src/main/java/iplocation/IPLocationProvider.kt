package iplocation

import com.allevan.core.services.iplocation.IPLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Looks the device's IP location up once, as soon as it is made (the app container makes it at start). */
class IPLocationProvider(service: IPLocationService, scope: CoroutineScope) {
    private val located = MutableStateFlow<IPLocation?>(null)
    private val done = MutableStateFlow(false)

    /** The location, null while it is unknown. */
    val location: StateFlow<IPLocation?> = located

    /** Whether the lookup has ended, found or not. */
    val lookedUp: StateFlow<Boolean> = done

    init {
        scope.launch {
            located.value = service.locate()
            done.value = true
        }
    }
}
