/*
 * Maps each permission status from upstream to whether it satisfies the given condition data,
 * emitting one Boolean per status.
 */
package app.permissions.notification

import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition.NotificationPermissionConditionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import permissions.PermissionStatus

class NotificationPermissionFlow(
    private val upstream : Flow<PermissionStatus>,
    private val conditionData: NotificationPermissionConditionData
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        NotificationPermissionCollector(collector, conditionData)
    )

    private class NotificationPermissionCollector(
        private val collector: FlowCollector<Boolean>,
        private val conditionData: NotificationPermissionConditionData
    ) : FlowCollector<PermissionStatus> {
        // Repeated statuses give repeated results; nothing is filtered or deduplicated, so the
        // same Boolean can arrive several times in a row.
        override suspend fun emit(value: PermissionStatus) = collector.emit(conditionData.matches(value))
    }
}
