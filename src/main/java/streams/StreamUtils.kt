package streams

/** listOf, for the app's Java code. */
object StreamUtils {
    @JvmStatic
    fun <T> listOf(value: T): List<T> = kotlin.collections.listOf(value)
}
