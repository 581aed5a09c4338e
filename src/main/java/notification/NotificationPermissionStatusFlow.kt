/*
 * Turns each answered permission request, a new count in stateUpdates, into a fresh read of the
 * notification permission's state, passing on only changes.
 */
package notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import permissions.PermissionState

/** The notification permission's state now and after each answered permission request. */
class NotificationPermissionStatusFlow(
    private val stateUpdates: StateFlow<Int>,
    private val permissions: NotificationPermissions,
) : Flow<PermissionState> {
    /**
     * The StateFlow gives its current count first, so the state is read at once on collection.
     */
    override suspend fun collect(collector: FlowCollector<PermissionState>) =
        stateUpdates.map { permissions.permissionState }.distinctUntilChanged().collect(collector)
}
