package ne

import binding.BindingArgs
import binding.BindingResolver
import di.DIContainer

/** Something that takes components from the app container: b.b(type) is the instance bound to the type. */
open class b_2(container: DIContainer) {
    @JvmField
    val b = Components(container)

    class Components(private val container: DIContainer) {
        fun b(type: Class<*>): Any? = BindingResolver.resolve(container.get(type.kotlin, Unit, BindingArgs()))
    }
}
