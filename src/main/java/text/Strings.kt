package text

/** The app's outlined string concatenations: the parts joined in order. */
object Strings {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
