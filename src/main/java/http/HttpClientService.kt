/*
 * The app container's binding table. Modules are added in order; load registers every module's
 * bindings (a later binding of the same type and tag replaces an earlier one) and then attaches
 * each module to the app container, which must already be set in CommonUtils.
 */
package http

import Je.E_2
import app.settings.CommonUtils
import binding.BindingArgs
import container.LocaleRepository
import container.ProviderContext
import di.DIContainer
import functions.UnaryFunction
import inject.InstanceProvider
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import modules.Module
import registration.Registrar
import registry.BindingEntry
import types.TypeToken2

class HttpClientService : LocaleRepository {
    private class Definition(val singleton: Boolean, val factory: Function2<Any?, Any?, Any?>)

    private val modules = ArrayList<Module>()
    private val definitions = LinkedHashMap<BindingEntry, Definition>()
    private val singletons = HashMap<BindingEntry, Any?>()

    private val registrar = object : Registrar {
        override fun bind(type: KClass<*>, kind: Enum<*>, tag: Any, factory: Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            definitions[entry(type, tag)] = Definition(kind.name == "SINGLETON", factory as Function2<Any?, Any?, Any?>)
        }
    }

    fun addModules(vararg modules: Module) {
        this.modules.addAll(modules)
    }

    fun load(modules: Collection<*>) {
        modules.mapTo(this.modules) { it as Module }
        for (module in this.modules) module.register(registrar)
        val container = CommonUtils.getApp()
        for (module in this.modules) module.onAttach(container)
    }

    override fun <T> instanceFor(type: TypeToken2<T>, tag: Any, args: BindingArgs): InstanceProvider<ProviderContext, T>? {
        val key = entry(type.type, tag)
        val definition = definitions[key] ?: return null
        return InstanceProvider { context ->
            @Suppress("UNCHECKED_CAST")
            if (definition.singleton) {
                synchronized(singletons) {
                    if (key in singletons) singletons[key] as T
                    else (definition.factory.invoke(context.container, args) as T).also { singletons[key] = it }
                }
            } else {
                definition.factory.invoke(context.container, args) as T
            }
        }
    }

    override fun collect(function: UnaryFunction): ArrayList<*> =
        definitions.keys.filterTo(ArrayList()) { function.apply(it) == true }

    /**
     * Types are keyed by their Java class, so a KClass stand-in (ef.c_2) finds what Foo::class bound;
     * Je.E_2 is Unit under its obfuscated name, so both stand for "no tag".
     */
    private fun entry(type: KClass<*>, tag: Any) = BindingEntry(
        (type as? ClassBasedDeclarationContainer)?.let { Reflection.getOrCreateKotlinClass(it.jClass) } ?: type,
        if (tag is E_2) Unit else tag,
    )
}
