package common

/** The result callback of a load whose caller wants no result. */
class DefaultResultCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}
