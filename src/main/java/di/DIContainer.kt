/*
 * The app's dependency container. Bindings are keyed by a Kotlin class and a tag (Unit for none);
 * a lookup builds the binding's provider for the given arguments and runs it against this
 * container. The binding table itself lives behind createProvider and resolveLocales, which
 * DefaultLocaleManager hands to its LocaleRepository.
 */
package di

import binding.BindingArgs
import container.ProviderContext
import content.ContentRepository
import functions.UnaryFunction
import inject.InstanceProvider
import java.util.Locale
import kotlin.reflect.KClass
import types.TypeToken2

interface DIContainer : le.c_2, he.a_2, di.container.DIContainer, container.DiContainer {
    /** The provider bound to the type and tag, or null when nothing is bound under them. */
    fun <T> createProvider(createdType: TypeToken2<T>, tag: Any, arguments: BindingArgs): InstanceProvider<ProviderContext, T>?

    /** Every binding entry that the function accepts. */
    fun resolveLocales(function: UnaryFunction): ArrayList<*>

    /** The app's log, which is also bound as its ContentRepository. */
    fun getStore(): ContentRepository

    override fun get(type: KClass<*>, tag: Any, args: BindingArgs): Lookup {
        val provider = createProvider(TypeToken2<Any?>(type), tag, args)
        return if (provider == null) Lookup(type, tag, null, false) else Lookup(type, tag, provider.provide(ProviderContext(this)), true)
    }

    val logger: ContentRepository
        get() = getStore()

    fun getCurrentLocale(): Locale

    /** The locale the app shows its texts in. */
    val locale: Locale
        get() = getCurrentLocale()

    override fun g(type: KClass<*>, tag: Any, args: BindingArgs): Lookup = get(type, tag, args)

    override fun i(): logging.Logger = logger

    override fun resolve(type: KClass<*>, tag: Any, args: BindingArgs): Lookup = get(type, tag, args)

    override fun get(type: KClass<*>, tag: Any, args: registration.Parameters): Lookup =
        get(type, tag, args as? BindingArgs ?: BindingArgs(*args.values))

    /** get, as the event feature's modules call it. */
    fun resolveBinding(type: KClass<*>, tag: Any, args: BindingArgs): Lookup = get(type, tag, args)

    /** Every binding entry that the function accepts. */
    @Suppress("UNCHECKED_CAST")
    fun findAll(function: UnaryFunction): ArrayList<registry.BindingEntry> = resolveLocales(function) as ArrayList<registry.BindingEntry>
}

/** The outcome of one lookup: the instance, or no value when nothing was bound. */
class Lookup(
    @JvmField val type: KClass<*>,
    @JvmField val tag: Any,
    @JvmField val value: Any?,
    @JvmField val found: Boolean,
)
