package notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import permissions.PermissionState

/** Whether the app may show notifications, as it changes. */
class NotificationPermissionStatusFlow(private val states: Flow<PermissionState>) : Flow<PermissionState> {
    override suspend fun collect(collector: FlowCollector<PermissionState>) = states.collect(collector)
}
