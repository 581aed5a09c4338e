package text

/** String concatenation, as the event feature's Java code calls it. */
object Strings {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
