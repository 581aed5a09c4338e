package strings

/** Appends [value] and [suffix] to [builder], and gives the text. */
object StringBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
