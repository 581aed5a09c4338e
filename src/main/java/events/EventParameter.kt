package events

/** A parameter that the app adds to each analytics event it sends. */
data class EventParameter(val key: String) {
    companion object
}
