package format

/** The app's outlined toString endings. */
object ToStringHelper {
    /** [builder] followed by [value] and [suffix], as a string. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
