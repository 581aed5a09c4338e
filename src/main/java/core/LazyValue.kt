package core

/** A value computed by [initializer] on first use and kept. */
class LazyValue<T>(initializer: () -> T) {
    private val lazy = lazy(initializer)

    fun getValue(): T = lazy.value
}
