package interests

/** The interests filter's labels: each interest's key, in the user's language, with its count. */
class InterestFilter(@JvmField val translator: Translator) {
    fun interface Translator {
        fun translate(key: String): String
    }
}
