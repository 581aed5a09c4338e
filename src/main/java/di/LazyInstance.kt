package di

import binding.BindingArgs
import binding.BindingResolver
import kotlin.reflect.KClass

/** The instance bound to [type] under [tag], looked up on first use. */
class LazyInstance<T>(private val type: KClass<*>, private val container: DIContainer, private val tag: Any) : Lazy<T> {
    private val instance = lazy { get(this, BindingArgs()) }

    override val value: T
        get() = instance.value

    override fun isInitialized() = instance.isInitialized()

    companion object {
        /** A lookup of the lazy's binding with [args]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> get(lazy: LazyInstance<T>, args: BindingArgs): T =
            BindingResolver.resolve(lazy.container.get(lazy.type, lazy.tag, args)) as T

        @JvmStatic
        fun <T> get(lazy: LazyInstance<T>, args: Array<Any?>): T = get(lazy, BindingArgs(*args))
    }
}
