package functions

/** A callback into the UI. */
fun interface Callback<T> {
    fun invoke(): T
}
