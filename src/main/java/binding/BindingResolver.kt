package binding

import di.Lookup

object BindingResolver {
    /** The instance a lookup found; a lookup with no binding behind it throws. */
    @JvmStatic
    fun resolve(lookup: Any?): Any? {
        val result = lookup as Lookup
        if (!result.found) {
            throw IllegalStateException("No binding for ${result.type.qualifiedName} tagged ${result.tag}")
        }
        return result.value
    }

    /** resolve, under the name some callers use */
    @JvmStatic
    fun unwrap(lookup: Any?): Any? = resolve(lookup)

    /** A lazy's value */
    @JvmStatic
    fun <T> getValue(lazy: Lazy<T>): T = lazy.value
}
