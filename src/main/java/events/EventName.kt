package events

/** The name an analytics event is sent under. */
data class EventName(val name: String) {
    companion object
}
