/*
 * Builds a container as the app does: HttpClientService as the binding table, fed with modules and
 * wrapped in DefaultLocaleManager, which is made CommonUtils.app. The tests check lookup by class
 * and tag, the difference between provider and singleton lifetimes, and that a later module
 * overrides an earlier one. They also check when onAttach runs, and that a missing binding
 * surfaces only when resolved. Lookups go through get, which returns a result, and
 * BindingResolver.resolve, which yields the value or throws.
 */
package http

import Je.E_2
import app.locale.DefaultLocaleManager
import app.settings.CommonUtils
import binding.BindingArgs
import binding.BindingResolver
import di.DIContainer
import eventbus.EventBus
import kinds.BindingKind
import modules.Module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import registration.Registrar

/** The rules of the app container: DefaultLocaleManager over the binding table of HttpClientService. */
class ContainerTest {
    /**
     * Modules are added, the manager is assigned to CommonUtils.app, and only then is load called;
     * the manager is what each test resolves through.
     */
    private fun container(vararg modules: Module): DIContainer {
        val table = HttpClientService()
        table.addModules(*modules)
        val manager = DefaultLocaleManager(EventBus(), table, null)
        CommonUtils.app = manager
        table.load(emptyList<Any>())
        return manager
    }

    private fun module(body: (Registrar) -> Unit) = object : Module {
        override fun register(registrar: Registrar) = body(registrar)
    }

    /**
     * A tag of Unit means untagged. Extra arguments are packed into BindingArgs and reach the
     * factory as args.values.
     */
    private fun DIContainer.resolve(type: kotlin.reflect.KClass<*>, tag: Any = Unit, vararg args: Any?) =
        BindingResolver.resolve(get(type, tag, BindingArgs(*args)))

    @Test
    fun bindingsAreFoundByClassAndTag() {
        val app = container(module {
            it.bind(String::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> "untagged" }
            it.bind(String::class, BindingKind.PROVIDER, "MySchedule") { _: DIContainer, _: BindingArgs -> "tagged" }
            it.bind(CharSequence::class, BindingKind.PROVIDER, Unit) { _: DIContainer, args: BindingArgs -> "arg ${args.values[0]}" }
        })

        assertEquals("untagged", app.resolve(String::class))
        assertEquals("untagged", app.resolve(String::class, E_2.a))
        // A tagged and an untagged binding of the same class coexist and are told apart by the
        // tag.
        assertEquals("tagged", app.resolve(String::class, "MySchedule"))
        assertEquals("arg 7", app.resolve(CharSequence::class, Unit, 7))
    }

    @Test
    fun providersBuildPerLookupAndSingletonsOnce() {
        val app = container(module {
            it.bind(StringBuilder::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> StringBuilder() }
            it.bind(StringBuilder::class, BindingKind.SINGLETON, "one") { _: DIContainer, _: BindingArgs -> StringBuilder() }
        })

        // A PROVIDER runs its factory on each lookup, so two lookups give two distinct builders.
        assertNotSame(app.resolve(StringBuilder::class), app.resolve(StringBuilder::class))
        // A SINGLETON keeps its first result, so every lookup with tag "one" gives the same
        // builder.
        assertSame(app.resolve(StringBuilder::class, "one"), app.resolve(StringBuilder::class, "one"))
    }

    @Test
    fun aLaterModuleReplacesABindingAndModulesAttachAfterAllRegistered() {
        var attached: Any? = null
        val first = object : Module {
            override fun register(registrar: Registrar) =
                registrar.bind(String::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> "core" }

            override fun onAttach(container: DIContainer) {
                // This resolves to "app", the second module's binding, so onAttach ran only after
                // the later module had registered.
                attached = BindingResolver.resolve(container.get(String::class, Unit, BindingArgs()))
            }
        }
        // Both modules bind String with tag Unit; the one listed later wins.
        val app = container(first, module {
            it.bind(String::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> "app" }
        })

        assertEquals("app", app.resolve(String::class))
        assertEquals("app", attached)
    }

    @Test
    fun aMissingBindingIsReportedByTheResolver() {
        val app = container(module {
            it.bind(String::class, BindingKind.PROVIDER, "tagged") { _: DIContainer, _: BindingArgs -> "x" }
        })

        // The only String binding is tagged "tagged", so the untagged lookup finds nothing; get
        // does not throw but returns a result with found false.
        val lookup = app.get(String::class, Unit, BindingArgs())
        assertFalse(lookup.found)
        val error = assertThrows(IllegalStateException::class.java) { BindingResolver.resolve(lookup) }
        // The error message names the class's qualified name and the tag it was looked up with.
        assertEquals("No binding for kotlin.String tagged kotlin.Unit", error.message)
    }
}
