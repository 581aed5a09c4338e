package inject

/** Builds one instance of a binding within the given context. */
fun interface InstanceProvider<C, T> {
    fun provide(context: C): T
}
