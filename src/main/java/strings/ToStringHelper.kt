package strings

/** Appends [value] and [suffix] to [builder], and gives the text. */
object ToStringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
