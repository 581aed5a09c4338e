/*
 * The content's condition on the notification permission: {"granted": true} holds while the app
 * may post notifications, {"granted": false} while it may not.
 */
package com.allevan.core.permissions.notification.conditions

import app.permissions.notification.NotificationPermissionFlow
import com.allevan.core.conditions.ConditionInfo
import condition.Condition
import di.appContainer
import di.get
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import notification.NotificationPermissionService
import permissions.PermissionState
import permissions.PermissionStatus
import recipe.Recipe

/**
 * Checks the condition against the service's current state, and follows its status flow.
 */
class NotificationPermissionCondition(private val service: NotificationPermissionService) : Condition {
    /**
     * Decodes with the app container's Json; "granted" has no default, so parameters without it
     * fail to decode.
     */
    override fun parseParameters(conditionParameters: JsonElement): Recipe<*> =
        appContainer().get<Json>().decodeFromJsonElement(NotificationPermissionConditionData.serializer(), conditionParameters)

    /**
     * Only NotificationPermissionConditionData is accepted; any other recipe fails the cast.
     */
    override fun isSatisfied(parameter: Recipe<*>): Boolean = (parameter as NotificationPermissionConditionData).matches(service.permissionState)

    /**
     * Hands the service's status flow and the parsed data to NotificationPermissionFlow.
     */
    override fun observeSatisfied(parameter: Recipe<*>): Flow<Boolean> =
        NotificationPermissionFlow(service.statusFlow, parameter as NotificationPermissionConditionData)

    @Serializable
    data class NotificationPermissionConditionData(val granted: Boolean) : Recipe<NotificationPermissionConditionData> {
        // Only PermissionState.Granted counts as granted, so with granted = false every other
        // status matches.
        fun matches(status: PermissionStatus): Boolean = (status == PermissionState.Granted) == granted

        // Gives the generated serializer, so the data can be written back in the same form.
        override fun dataSerializer(): KSerializer<NotificationPermissionConditionData> = serializer()
    }

    companion object {
        /**
         * JvmField exposes the key to Java as a static field.
         */
        @JvmField
        val key = ConditionInfo.Key("NotificationPermission")
    }
}
