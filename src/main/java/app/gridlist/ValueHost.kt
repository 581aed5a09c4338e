package app.gridlist

/** Something that computes a value when asked (only what the unnamed lambdas read). */
abstract class ValueHost {
    abstract fun value(): Any?

    companion object {
        @JvmStatic
        fun computeValue(host: ValueHost): Any? = host.value()
    }
}
