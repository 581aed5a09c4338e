package text

/** String concatenation, as the features' decoders build their error messages. */
object MessageFormatter {
    @JvmStatic
    fun format(vararg parts: Any?): String = parts.joinToString("")
}
