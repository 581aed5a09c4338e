package registration

import kotlin.reflect.KClass

/**
 * What a module registers its bindings with. The kind is any enum whose constants are PROVIDER
 * and SINGLETON; the factory is called with the container and the lookup's BindingArgs.
 */
interface Registrar : dibinding.BindingRegistrar, je.b_2, BindingRegistrar, app.di.binding.ModuleRegistrar {
    override fun bind(type: KClass<*>, kind: Enum<*>, tag: Any, factory: Function2<*, *, *>)

    override fun register(type: KClass<*>, kind: Enum<*>, tag: Any, factory: Function2<*, *, *>) = bind(type, kind, tag, factory)

    override fun d(type: KClass<*>, kind: Enum<*>, tag: Any, factory: Function2<*, *, *>) = bind(type, kind, tag, factory)
}
