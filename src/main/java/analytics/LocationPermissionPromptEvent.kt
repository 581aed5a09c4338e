package analytics

import events.AnalyticsEvent
import events.EventName
import events.ParameterKey
import permissions.PermissionState
import permissions.PermissionStatus
import tracking.Tracker

/** The app is about to ask for the location permission, which stands at [status]. */
class LocationPermissionPromptEvent(private val status: PermissionStatus) : AnalyticsEvent {
    override fun registerWith(tracker: Tracker) = tracker.track(
        EventName("location_permission_prompt"),
        mapOf(ParameterKey("permission_status") to when (status) {
            PermissionState.Granted -> "granted"
            PermissionState.Denied -> "denied"
            PermissionState.Neutral -> "not_determined"
        }),
    )
}
