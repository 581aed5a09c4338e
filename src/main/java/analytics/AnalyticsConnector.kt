package analytics

import events.EventParameter
import events.EventParameters
import storage.ProfileStorage

/** Connects the app's analytics to the attendee's registration: refresh puts the attendee's id into each event's parameters. */
class AnalyticsConnector(private val parameters: EventParameters, private val profileStorage: ProfileStorage) {
    fun refresh() {
        val attendee = profileStorage.credentialStore.attendeeId.get()
        if (attendee == null) parameters.values.remove(ATTENDEE) else parameters.values[ATTENDEE] = attendee
    }

    private companion object {
        val ATTENDEE = EventParameter("attendeeId")
    }
}
