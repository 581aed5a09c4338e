package decoding

/** What the features' parameter decoding names in its error messages. */
class JsonDecoding {
    companion object
}
