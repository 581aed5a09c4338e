package events

/** The key of one analytics event parameter. */
data class ParameterKey(val name: String) {
    companion object
}
