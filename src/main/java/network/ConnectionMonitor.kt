package network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the device is online, as it changes (checked every [periodMillis]). */
class ConnectionMonitor(private val state: NetworkState, private val periodMillis: Long = 5000) {
    fun online(): Flow<Boolean> = flow {
        while (true) {
            emit(state.isOnline())
            kotlinx.coroutines.delay(periodMillis)
        }
    }
}
