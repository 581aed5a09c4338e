package resolution

/** binding.BindingResolver under the name the activities feature calls. */
object BindingResolver {
    @JvmStatic
    fun unwrap(lookup: Any?): Any? = binding.BindingResolver.resolve(lookup)
}
