package formatting

/** Appends [list] and [suffix] to [builder], and gives the text. */
object CollectionFormatter {
    @JvmStatic
    fun format(builder: StringBuilder, list: List<*>, suffix: String): String = builder.append(list).append(suffix).toString()
}
